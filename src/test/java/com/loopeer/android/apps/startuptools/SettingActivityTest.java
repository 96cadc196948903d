package com.loopeer.android.apps.startuptools;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.loopeer.android.apps.startuptools.ui.activity.AboutActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.activity.RecServiceActivity;
import com.loopeer.android.apps.startuptools.ui.activity.SettingActivity;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventDataUtils;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * JUnit applies this rule around every test in the class.
     */
    @Rule
    public ServerRule mServer = new ServerRule();

    /** The settings screen as the home tab's settings button opens it, logging its event. */
    private SettingActivity openSettings() {
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_setting).performClick();
        Intent sent = ServerRule.nextStarted(main);
        assertEquals(SettingActivity.class.getName(), sent.getComponent().getClassName());
        List<String> events = eventIds();
        // The click must have logged its event last; getEvents returns the recorded events oldest
        // first.
        assertEquals(EventDataUtils.Setting_Click, events.get(events.size() - 1));
        // Building from the sent intent gives the settings screen exactly the extras the click
        // supplied.
        return Robolectric.buildActivity(SettingActivity.class, sent).setup().get();
    }

    /** Clicks a settings row and returns the intent it started. */
    private static Intent clickRow(Activity settings, int rowId) {
        settings.findViewById(rowId).performClick();
        // Runs work the click posted, so a start or toast issued from a posted runnable is seen.
        ShadowLooper.idleMainLooper();
        return ServerRule.nextStarted(settings);
    }

    /** The submit item as the action bar shows it. */
    private static View submitView(Activity activity) {
        // Lets a pending menu refresh run, so the submit item's enabled state reflects text set
        // just before.
        ShadowLooper.idleMainLooper();
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.submit),
                View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException if no view with the submit text is showing.
        return found.get(0);
    }

    @Test
    public void recommendServiceSubmitsNameAndCloses() {
        Intent intent = clickRow(openSettings(), R.id.item_rec_service);
        assertEquals(RecServiceActivity.class.getName(), intent.getComponent().getClassName());
        RecServiceActivity rec = Robolectric.buildActivity(RecServiceActivity.class, intent).setup().get();
        EditText name = rec.findViewById(R.id.text_service_name);
        assertFalse(submitView(rec).isEnabled());
        name.setText("   ");
        // A name of only spaces must count as empty, so submit stays disabled.
        assertFalse(submitView(rec).isEnabled());
        name.setText("轻问卷");
        assertTrue(submitView(rec).isEnabled());
        ((EditText) rec.findViewById(R.id.text_service_web)).setText("http://example.com");
        submitView(rec).performClick();
        // The submission finishes later than the click, so the test waits for the screen to finish
        // before reading its toast.
        ServerRule.waitUntil(rec::isFinishing);
        assertEquals(rec.getString(R.string.toast_rec_success), ShadowToast.getTextOfLatestToast());
    }

    /** A name typed before the form is recreated, as on rotation, still enables submit. */
    @Test
    public void recommendFormKeepsSubmitAcrossRecreate() {
        // The controller is kept because only it can recreate the activity.
        ActivityController<RecServiceActivity> controller = Robolectric.buildActivity(RecServiceActivity.class).setup();
        ((EditText) controller.get().findViewById(R.id.text_service_name)).setText("轻问卷");
        // recreate destroys the activity and builds a new one from its saved state;
        // controller.get() now returns the new instance.
        controller.recreate();
        assertTrue(submitView(controller.get()).isEnabled());
    }

    @Test
    public void rowsOpenFeedbackRateAndAbout() {
        SettingActivity settings = openSettings();
        assertEquals(MQConversationActivity.class.getName(),
                clickRow(settings, R.id.item_feedback).getComponent().getClassName());

        // Without an app store the rate row only says so; with one it opens the app's page there.
        shadowOf(settings.getApplication()).checkActivities(true);
        // The row must catch that failure and only toast, so nothing is recorded as started.
        assertNull(clickRow(settings, R.id.item_grade));
        assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Details";
        shadowOf(settings.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getPackageName())), store);
        Intent rate = clickRow(settings, R.id.item_grade);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=" + settings.getPackageName()), rate.getData());

        Intent about = clickRow(settings, R.id.item_about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        List<String> texts = ServerRule.visibleTexts(aboutActivity.findViewById(android.R.id.content));
        // The collected texts are the failure message, so a mismatch shows what the screen did
        // show.
        assertTrue(texts.toString(), texts.contains("创业服务目录"));
        assertTrue(texts.toString(), texts.contains("版本 3.0.0"));
    }

    @Test
    public void shareReportsResultBackToSettingsAsAMessage() {
        SettingActivity settings = openSettings();
        // The share row starts no activity; it opens a popup instead.
        assertNull(clickRow(settings, R.id.item_share_friend));
        PopupWindow popup = shadowOf(settings.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        assertTrue(popup.isShowing());
        assertEquals(Arrays.asList("分享到", "微信好友", "新浪微博", "朋友圈"), ServerRule.visibleTexts(content));

        // WeChat is not installed: the error leaves the popup open and counts nothing.
        content.findViewById(R.id.wechat).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(ServerRule.nextStarted(settings));
        assertTrue(popup.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertFalse(eventIds().contains("Recommend_Share_WeChatF_Click"));

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Once com.tencent.mm is installed, the package check passes and the share goes out as a
        // send intent started for a result.
        shadowOf(settings.getPackageManager()).installPackage(wechat);
        content.findViewById(R.id.wechat).performClick();
        ShadowActivity.IntentForResult send = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals("com.tencent.mm", send.intent.getPackage());
        assertEquals("创业服务目录", send.intent.getStringExtra(Intent.EXTRA_SUBJECT));
        shadowOf(settings).receiveResult(send.intent, Activity.RESULT_OK, null);
        // The success callback is posted to the main looper, so it runs only here.
        ShadowLooper.idleMainLooper();
        assertFalse(popup.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The share event is logged only on success, unlike the failed attempt above.
        assertTrue(eventIds().contains("Recommend_Share_WeChatF_Click"));
    }

    /**
     * Reads a copy of the recorded events, so the ids come out in the order they were logged.
     */
    private static List<String> eventIds() {
        List<String> ids = new ArrayList<>();
        for (TCAgent.Event e : TCAgent.getEvents()) ids.add(e.eventId);
        return ids;
    }
}
