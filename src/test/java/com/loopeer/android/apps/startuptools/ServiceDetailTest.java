/*
 * Checks the service detail screen against the stub server; open builds it with a service id extra
 * and waits until its list has rows and its divider decoration. The tall-screen qualifier matters
 * because firstTexts and bottomOffsets read view holders by adapter position, which exist only for
 * laid-out rows. Dialog tests tap a button, take the latest dialog from ShadowDialog, confirm it
 * and idle the main looper before reading the started intent. The phone test first runs with no
 * app resolving the call intent, then registers one.
 */
package com.loopeer.android.apps.startuptools;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.ui.activity.CompanyDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceCategoryActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.WebBrowserActivity;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration.DividerType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: the service detail screen and what its tags, customers, web and phone buttons open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ServiceDetailTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    @Test
    public void showsServiceAndCustomerTapOpensCompany() {
        ServiceDetailActivity screen = open("1001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals("云表单", text(screen, R.id.text_service_name));
        View top = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("在线制作表单与问卷，数据自动汇总成报表。", text(top, R.id.text_service_des));
        assertEquals(Arrays.asList("文档表单", "数据分析"),
                ServerRule.visibleTexts(top.findViewById(R.id.tags_category)));
        // Row 1 is the title row holding the customer count.
        assertEquals("5家公司在使用", ServerRule.visibleTexts(list.getChildAt(1)).get(0));
        // Rows 2 to 6 are the five customers, hence the range [2, 7).
        assertEquals(Arrays.asList("北极星科技", "蓝海网络", "青橙科技", "木棉信息", "远山科技"),
                ServerRule.firstTexts(list, 2, 7));
        assertEquals("已有128人咨询", text(screen, R.id.text_phone_count));

        // The tap goes to the row's layout_content view; the first customer must open company
        // 2001.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout_content).performClick();
        Intent company = ServerRule.nextStarted(screen);
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("2001", company.getStringExtra(Navigator.EXTRA_ID));
    }

    /** Dividers: none on the top and title rows, between customers, a bottom one after the last. */
    @Test
    public void dividersSitBetweenCustomerRowsOnly() {
        ServiceDetailActivity screen = open("1001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Eight rows: top, title, five customers and a last row; the last customer gets BOTTOM and
        // the row after it NONE.
        assertEquals(Arrays.asList(DividerType.NONE, DividerType.NONE, DividerType.BETWEEN,
                DividerType.BETWEEN, DividerType.BETWEEN, DividerType.BETWEEN, DividerType.BOTTOM,
                DividerType.NONE), ServerRule.dividerTypes(list));
        int height = screen.getResources().getDimensionPixelSize(R.dimen.divider_height);
        // BETWEEN and BOTTOM rows both leave divider_height below them, NONE rows leave 0.
        assertEquals(Arrays.asList(0, 0, height, height, height, height, height, 0),
                ServerRule.bottomOffsets(list));
    }

    @Test
    public void tagOpensItsCategoryOnItsTab() {
        ServiceDetailActivity screen = open("1001");
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ViewGroup tags = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tags_category);
        // Child 1 is the second tag, so its category id and name travel in the intent.
        tags.getChildAt(1).performClick();

        Intent sent = ServerRule.nextStarted(screen);
        assertEquals(ServiceCategoryActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals("3", sent.getStringExtra(Navigator.EXTRA_CATEGORY_ID));
        assertEquals("数据分析", sent.getStringExtra(Navigator.EXTRA_CATEGORY_NAME));

        // Built from the intent as sent; its category extras are read here as plain strings.
        ServiceCategoryActivity category = Robolectric.buildActivity(ServiceCategoryActivity.class, sent)
                .setup().get();
        TabLayout tabs = category.findViewById(R.id.tab_layout);
        ServerRule.waitUntil(() -> tabs.getTabCount() == 3);
        // The tab named by the extra must be selected, here the third one.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("数据分析", tabs.getTabAt(2).getText().toString());
        // The tag FragmentPagerAdapter gives the fragment at position 2, the selected tab.
        Fragment tab = category.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":2");
        RecyclerView services = tab.getView().findViewById(R.id.recycler_view);
        ServerRule.waitUntil(() -> services.getChildCount() == 4);
        assertEquals(Arrays.asList("云表单", "格子表", "星图表格", "数图"), ServerRule.firstTexts(services, 0, 4));
    }

    @Test
    public void webButtonAsksThenOpensTheViewer() {
        ServiceDetailActivity screen = open("1001");
        // The web button only opens a confirmation dialog; nothing starts until it is accepted.
        screen.findViewById(R.id.btn_setting).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("即将打开该服务的网站，是否继续？", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the positive click posted before the started activity is read.
        ShadowLooper.idleMainLooper();

        Intent web = ServerRule.nextStarted(screen);
        assertEquals(WebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("云表单", web.getStringExtra(Navigator.EXTRA_WEB_TITLE));
        assertEquals("http://localhost/services/1001", web.getStringExtra(Navigator.EXTRA_WEB_URL));
    }

    /** Without a phone app the call ends in a toast; with one it dials and reloads the count. */
    @Test
    public void phoneButtonAsksDialsAndReloadsTheCount() {
        ServiceDetailActivity screen = open("1001");
        // No activity resolves the call intent yet, so confirming ends in a toast and starts
        // nothing.
        confirmCall(screen);
        assertEquals("未找到电话应用", ShadowToast.getTextOfLatestToast());
        assertNull(ServerRule.nextStarted(screen));

        // The shadow package manager now resolves this exact intent, with the number the dialog
        // showed, to a dialer entry.
        Intent call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0571-88000001"));
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "com.example.dialer";
        dialer.activityInfo.name = "com.example.dialer.Dial";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(call, dialer);
        confirmCall(screen);
        Intent dialed = ServerRule.nextStarted(screen);
        assertEquals(Intent.ACTION_CALL, dialed.getAction());
        assertEquals("tel:0571-88000001", dialed.getDataString());
        // After dialing, the screen reloads the detail, and the count must go from 128 to 129.
        ServerRule.waitUntil(() -> "已有129人咨询".equals(text(screen, R.id.text_phone_count)));
        // The reload must not add a second divider decoration to the list.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_view)).getItemDecorationCount());
    }

    /** A service the server doesn't know ends the wait: the progress dialog closes. */
    @Test
    public void failedDetailClosesTheProgress() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra(Navigator.EXTRA_ID, "9999");
        Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup();
        // The latest dialog after setup is taken as the progress dialog shown while the detail
        // loads.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Returns once the failed request has closed the dialog; otherwise fails after
        // ServerRule's ten-second limit.
        ServerRule.waitUntil(() -> !progress.isShowing());
    }

    @Test
    public void serviceWithoutContactHidesThePhoneBar() {
        ServiceDetailActivity screen = open("1002");
        assertEquals("轻文档", text(screen, R.id.text_service_name));
        // With no contact the whole phone bar is GONE, not just emptied.
        assertEquals(View.GONE, screen.findViewById(R.id.layout_phone).getVisibility());
    }

    /**
     * Waits for both a row and the decoration, since tests read rows at once and dividerTypes
     * casts the first decoration.
     */
    private static ServiceDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class)
                .putExtra(Navigator.EXTRA_ID, id);
        ServiceDetailActivity screen = Robolectric.buildActivity(ServiceDetailActivity.class, intent)
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ServerRule.waitUntil(() -> list.getItemDecorationCount() > 0 && list.getChildCount() > 0);
        return screen;
    }

    /**
     * Taps the phone button, checks that the dialog shows the number and confirms; the looper is
     * idled so the call work runs before the test looks at toasts or intents.
     */
    private static void confirmCall(ServiceDetailActivity screen) {
        screen.findViewById(R.id.btn_phone).performClick();
        AlertDialog dialog = latestDialog();
        assertEquals("0571-88000001", text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Reads a TextView's text from the activity's whole window.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
