/*
 * Drives the collection flow against ServerRule's server in one sequential test. The company tab
 * loads its collection rows, and tapping the first row starts the collection detail with that
 * collection's id. That screen pages in companies through a load-more footer, and tapping the last
 * company starts the company detail. Each screen is built by Robolectric from the Intent the
 * previous activity started, so the steps only work in this order.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.loopeer.android.apps.startuptools.ui.activity.CollectionDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.CompanyDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * Job 8: the company tab lists the collections; a collection opens its paged list of companies.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    @Test
    public void collectionTapOpensPagedCompanies() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_company).performClick();
        // Idling the main looper lets the fragment work queued by the tab click run, so the
        // tab_company fragment and its view exist before the lookup.
        ShadowLooper.idleMainLooper();
        RecyclerView collections = main.getSupportFragmentManager().findFragmentByTag("tab_company")
                .getView().findViewById(R.id.recycler_view);
        // getChildAt only sees rows that are laid out, so the texts are read only once all three
        // collection rows are bound.
        ServerRule.waitUntil(() -> collections.getChildCount() == 3);
        assertEquals(Arrays.asList("明星创业公司", "共25家公司"), ServerRule.visibleTexts(collections.getChildAt(0)));
        assertEquals(Arrays.asList("服务提供商", "共8家公司"), ServerRule.visibleTexts(collections.getChildAt(2)));
        collections.getChildAt(0).findViewById(R.id.layout_content).performClick();

        Intent sent = ServerRule.nextStarted(main);
        assertEquals(CollectionDetailActivity.class.getName(), sent.getComponent().getClassName());
        // The detail screen built below loads whatever collection this extra names, here 301.
        assertEquals("301", sent.getStringExtra(Navigator.EXTRA_COLLECTION_ID));
        CollectionDetailActivity screen = Robolectric.buildActivity(CollectionDetailActivity.class, sent)
                .setup().get();
        assertEquals("明星创业公司", screen.getSupportActionBar().getTitle());
        RecyclerView companies = screen.findViewById(R.id.recycler_view);
        ServerRule.waitUntil(() -> companies.getChildCount() > 0);
        assertEquals(Arrays.asList("北极星科技", "使用3项服务"), ServerRule.visibleTexts(companies.getChildAt(0)));

        // Page 1 holds 20 companies and a load-more footer; scrolling to it adds the last 5.
        assertEquals(21, companies.getAdapter().getItemCount());
        // Scrolling to the footer loads the next page. The wait expects 20 + 5 = 25 items, which
        // equals the collection's total, so no footer is counted once the list is complete.
        ServerRule.scrollToEnd(companies);
        ServerRule.waitUntil(() -> companies.getAdapter().getItemCount() == 25);
        // The second scroll makes the last laid-out child the 25th company rather than a row from
        // before the new page arrived.
        ServerRule.scrollToEnd(companies);
        View last = companies.getChildAt(companies.getChildCount() - 1);
        assertEquals("灯塔网络", ServerRule.visibleTexts(last).get(0));

        last.findViewById(R.id.layout_content).performClick();
        Intent detail = ServerRule.nextStarted(screen);
        assertEquals(CompanyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2025", detail.getStringExtra(Navigator.EXTRA_ID));
    }
}
