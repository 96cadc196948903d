package com.loopeer.android.apps.startuptools;

import android.app.Activity;
import android.content.Intent;

import com.loopeer.android.apps.startuptools.ui.activity.GuideActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): Robolectric hosts the app, the launcher screen starts, its
 * button leads to the main screen, and what that screen shows is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Rule
    public ServerRule mServer = new ServerRule();

    @Test
    public void launch() {
        Activity guide = Robolectric.setupActivity(GuideActivity.class);
        Intent next = ServerRule.nextStarted(guide);
        if (next == null) {
            guide.findViewById(R.id.btn_guide_enter).performClick();
            next = ServerRule.nextStarted(guide);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ServerRule.waitUntil(() -> ServerRule.visibleTexts(main.getWindow().getDecorView()).size() > 10);
        for (String text : ServerRule.visibleTexts(main.getWindow().getDecorView())) {
            System.out.println(text);
        }
    }
}
