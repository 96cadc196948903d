/*
 * Drives the main screen under Robolectric against the stub server that ServerRule starts for each
 * test. The tab test taps the three tabs in turn. Each time it waits until the new tab's server
 * data is laid out and checks that the previous tab's text is no longer visible. It then compares
 * the tab-click events TCAgent recorded with the tap order. The back test expands the search view
 * and checks that back collapses it before it finishes the activity.
 */
package com.loopeer.android.apps.startuptools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventDataUtils;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    /** Job 2: each tab shows its screen, filled from the server, and logs its event. */
    @Test
    public void tabsShowTheirScreensAndLogEvents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tap starts only after the home tab has loaded, so the later checks can see its
        // text disappear.
        ServerRule.waitUntil(() -> ServerRule.laidOutTexts(main).contains("北极星科技"));

        main.findViewById(R.id.main_tab_company).performClick();
        ServerRule.waitUntil(() -> ServerRule.laidOutTexts(main).containsAll(Arrays.asList("明星创业公司", "新锐团队", "服务提供商")));
        // laidOutTexts skips views that are not VISIBLE, so a hidden home fragment no longer adds
        // its text.
        assertFalse(ServerRule.laidOutTexts(main).contains("北极星科技"));

        main.findViewById(R.id.main_tab_search).performClick();
        ServerRule.waitUntil(() -> ServerRule.laidOutTexts(main).contains("云表单"));
        assertFalse(ServerRule.laidOutTexts(main).contains("明星创业公司"));

        main.findViewById(R.id.main_tab_home).performClick();
        ServerRule.waitUntil(() -> ServerRule.laidOutTexts(main).contains("北极星科技"));
        assertFalse(ServerRule.laidOutTexts(main).contains("明星创业公司"));

        // The expected list begins with Company_Click, so showing the home tab at launch must log
        // no Main_Click; only the final tap home does.
        assertEquals(Arrays.asList(EventDataUtils.Company_Click, EventDataUtils.Search_Click, EventDataUtils.Main_Click),
                tabEvents());
    }

    /** Job 2: back first closes an open search view; the next back leaves the screen. */
    @Test
    public void backClosesSearchViewFirst() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_search).performClick();
        ViewGroup searchView = main.findViewById(R.id.search_view);
        // Its first child expands the collapsed box, which shows the text field.
        searchView.getChildAt(0).performClick();
        EditText input = findEditText(searchView);
        assertEquals(View.VISIBLE, input.getVisibility());

        main.onBackPressed();
        assertEquals(View.GONE, input.getVisibility());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Checks direct children only and fails the test instead of returning null.
     */
    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) return (EditText) group.getChildAt(i);
        }
        throw new AssertionError("no text field");
    }

    /**
     * Keeps the order and repeats of the matching events, so the assertion also checks how many
     * times each tab logged.
     */
    private static List<String> tabEvents() {
        List<String> ids = new ArrayList<>();
        for (TCAgent.Event event : TCAgent.getEvents()) {
            if (Arrays.asList(EventDataUtils.Main_Click, EventDataUtils.Company_Click,
                    EventDataUtils.Search_Click).contains(event.eventId)) {
                ids.add(event.eventId);
            }
        }
        return ids;
    }
}
