package com.loopeer.android.apps.startuptools;

import android.content.Intent;

import com.loopeer.android.apps.startuptools.ui.activity.GuideActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.utils.PrefUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /** Job 1: the first launch shows the guide; its button stores the version and opens the main screen. */
    @Test
    public void firstLaunchShowsGuideAndEnterOpensMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        assertNull(ServerRule.nextStarted(guide));
        assertFalse(guide.isFinishing());
        assertTrue(ServerRule.visibleTexts(guide.getWindow().getDecorView())
                .contains(guide.getString(R.string.guide_page_1)));

        guide.findViewById(R.id.btn_guide_enter).performClick();

        Intent next = ServerRule.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BuildConfig.VERSION_NAME, PrefUtils.getVersion(guide));
        assertTrue(guide.isFinishing());
    }

    /**
     * The guide shows once per version: after the button, the next launch goes straight to the
     * main screen; a version stored by an older build shows it again.
     */
    @Test
    public void guideShowsOncePerVersion() {
        GuideActivity first = Robolectric.buildActivity(GuideActivity.class).setup().get();
        first.findViewById(R.id.btn_guide_enter).performClick();
        ServerRule.nextStarted(first);

        GuideActivity second = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Intent next = ServerRule.nextStarted(second);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(second.isFinishing());
        assertNull(second.findViewById(R.id.btn_guide_enter));

        PrefUtils.putVersion(second, "2.9.0");
        GuideActivity third = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertNull(ServerRule.nextStarted(third));
        assertFalse(third.isFinishing());
    }
}
