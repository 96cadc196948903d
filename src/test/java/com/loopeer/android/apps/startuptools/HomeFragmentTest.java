/*
 * Exercises MainActivity's home screen against ServerRule's server. It checks the category grid
 * and dashboard texts, and the three advert pages along with the screens their taps start and the
 * analytics events they log. It also checks the network-error page and a retry. startHome waits
 * until the categories, the last dashboard company and at least one advert page are present, so
 * assertions read a loaded screen.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewSwitcher;

import com.loopeer.android.apps.startuptools.api.ServiceUtils;
import com.loopeer.android.apps.startuptools.ui.activity.CompanyDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.WebBrowserActivity;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventDataUtils;
import com.tendcloud.tenddata.TCAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The eight category names; only their presence is checked, not their order.
     */
    private static final List<String> CATEGORIES = Arrays.asList("办公协作", "财务税务", "开发运维", "市场营销",
            "人事招聘", "设计素材", "客户服务", "法务工商");
    /**
     * Two dashboard sections, each a title followed by its items. containsInOrder checks them as a
     * subsequence of the screen's texts, so other texts may sit between them.
     */
    private static final List<String> DASHBOARD = Arrays.asList("优质服务", "云表单", "快记账", "任务看板", "码仓",
            "伯乐招聘", "客服通", "领先公司", "北极星科技", "蓝海网络", "青橙科技", "木棉信息", "远山科技", "白鹭网络");

    @Rule
    public ServerRule mServer = new ServerRule();

    /** Job 3: the category grid and the dashboard services and companies come from the server. */
    @Test
    public void homeShowsCategoriesAndDashboard() {
        MainActivity main = startHome();

        List<String> texts = ServerRule.laidOutTexts(main);
        assertTrue(texts.toString(), texts.containsAll(CATEGORIES));
        assertTrue(texts.toString(), containsInOrder(texts, DASHBOARD));
        assertFalse(texts.contains(main.getString(R.string.network_error)));
    }

    /**
     * Job 4: each advert of the carousel opens its target by relation type: 0 the web page viewer
     * with its title and url, 1 the company detail, 2 the service detail; each tap logs its banner id.
     * The banner shows its current page inside its visible window.
     */
    @Test
    public void advertTapOpensTargetByRelationType() {
        MainActivity main = startHome();
        // The auto_loop banner's first child is the pager, whose children are the advert pages.
        ViewGroup pager = (ViewGroup) ((ViewGroup) main.findViewById(R.id.auto_loop)).getChildAt(0);
        assertEquals(3, pager.getChildCount());
        // A page counts as inside when it has a non-zero width lying wholly within the pager's
        // window from scrollX to scrollX + width. For example, with scrollX 1080 and width 1080, a
        // page from 1080 to 2160 counts. One such page is enough.
        boolean pageInside = false;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            pageInside |= page.getLeft() >= pager.getScrollX() && page.getRight() > page.getLeft()
                    && page.getRight() <= pager.getScrollX() + pager.getWidth();
        }
        assertTrue("no advert page inside the banner", pageInside);

        // Intents are keyed by their target class, so the test does not depend on which page holds
        // which advert. All three lookups succeed only if the three clicks start three different
        // classes.
        Map<String, Intent> started = new HashMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
            Intent intent = ServerRule.nextStarted(main);
            started.put(intent.getComponent().getClassName(), intent);
        }

        Intent web = started.get(WebBrowserActivity.class.getName());
        assertEquals("创业工具指南", web.getStringExtra(Navigator.EXTRA_WEB_TITLE));
        assertEquals("http://localhost/articles/guide.html", web.getStringExtra(Navigator.EXTRA_WEB_URL));
        assertEquals("2001", started.get(CompanyDetailActivity.class.getName()).getStringExtra(Navigator.EXTRA_ID));
        assertEquals("1001", started.get(ServiceDetailActivity.class.getName()).getStringExtra(Navigator.EXTRA_ID));

        List<String> bannerIds = new ArrayList<>();
        // Only banner-click events are collected, and sorting their ids makes the check
        // independent of the order the pages were clicked.
        for (TCAgent.Event event : TCAgent.getEvents()) {
            if (EventDataUtils.Main_banner_List_Click.equals(event.eventId)) {
                bannerIds.add((String) event.parameters.get("banner id"));
            }
        }
        Collections.sort(bannerIds);
        assertEquals(Arrays.asList("401", "402", "403"), bannerIds);
    }

    /**
     * Job 3 error path and the envelope rule: with the server down, the dashboard's transport
     * error (ResponseWithError keeps it) shows the network-error page, while the adverts and
     * categories calls turn theirs into failed envelopes that the screen drops, leaving its lists
     * empty; once the server is back, the retry button loads everything.
     */
    @Test
    public void transportErrorShowsErrorPageFailedEnvelopesAreDroppedAndRetryReloads() {
        // Calling the rule's after() here and before() later by hand brackets the period in which
        // the server is down.
        mServer.after();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewSwitcher switcher = main.findViewById(R.id.view_switcher);
        OkHttpClient client = (OkHttpClient) ServiceUtils.getApiService().getRetrofit().callFactory();
        // The OkHttp dispatcher must also have no running calls, so the adverts and categories
        // calls have finished too, not just the dashboard call that switches to child 1.
        ServerRule.waitUntil(() -> switcher.getDisplayedChild() == 1 && client.dispatcher().runningCallsCount() == 0);

        List<String> texts = ServerRule.laidOutTexts(main);
        assertEquals(1, switcher.getDisplayedChild());
        assertTrue(texts.contains(main.getString(R.string.network_error)));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        // An empty adapter shows the failed envelopes added no rows.
        assertEquals(0, list.getAdapter().getItemCount());

        mServer.before();
        // With the server back, the retry button on the error page must switch back to child 0 and
        // load both the dashboard and the categories.
        main.findViewById(R.id.btn_request_net).performClick();
        ServerRule.waitUntil(() -> switcher.getDisplayedChild() == 0 && ServerRule.laidOutTexts(main).contains("白鹭网络"));
        assertTrue(ServerRule.laidOutTexts(main).containsAll(CATEGORIES));
    }

    private MainActivity startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.waitUntil(() -> ServerRule.laidOutTexts(main).containsAll(CATEGORIES) && ServerRule.laidOutTexts(main).contains("白鹭网络")
                && ((ViewGroup) ((ViewGroup) main.findViewById(R.id.auto_loop)).getChildAt(0)).getChildCount() > 0);
        return main;
    }

    /**
     * Searches each expected text only after the previous match. For texts [a, x, b], expected [a,
     * b] finds a at 0, sets from to 1, then finds b and returns true. Expected [b, a] fails
     * because nothing follows b.
     */
    private static boolean containsInOrder(List<String> texts, List<String> expected) {
        int from = 0;
        for (String text : expected) {
            int index = texts.subList(from, texts.size()).indexOf(text);
            if (index < 0) return false;
            from += index + 1;
        }
        return true;
    }
}
