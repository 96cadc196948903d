/*
 * Follows the guide screen across two launches in one test. The first launch shows guide page one
 * and starts nothing until the enter button is pressed; that press saves the app's version name,
 * starts the main screen and finishes the guide. The second launch finds that version saved and
 * goes straight to the main screen without the guide's layout.
 */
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

    /**
     * Job 1: the first launch shows the guide; its button stores the version and opens the main
     * screen, which the next launch then opens at once.
     */
    @Test
    public void guideShowsOncePerVersion() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();

        // A null next Intent shows the first launch has not redirected anywhere yet.
        assertNull(ServerRule.nextStarted(guide));
        assertFalse(guide.isFinishing());
        assertTrue(ServerRule.visibleTexts(guide.getWindow().getDecorView())
                .contains(guide.getString(R.string.guide_page_1)));

        guide.findViewById(R.id.btn_guide_enter).performClick();

        Intent next = ServerRule.nextStarted(guide);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BuildConfig.VERSION_NAME, PrefUtils.getVersion(guide));
        assertTrue(guide.isFinishing());

        // The second launch runs in the same test, so it sees the preference stored by the first.
        // The missing enter button shows the guide layout was never set.
        GuideActivity second = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), ServerRule.nextStarted(second).getComponent().getClassName());
        assertTrue(second.isFinishing());
        assertNull(second.findViewById(R.id.btn_guide_enter));
    }
}
