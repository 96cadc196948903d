/*
 * Exercises the search tab of the main screen against the stub server. openSearchTab or findSearch
 * must run first: findSearch points the shared fields at the search fragment and its box and waits
 * for the recommendation. expandSearch, resultList and the tests all read those fields. Results
 * arrive after a debounced query, so tests wait on the main looper, find each result tab's list
 * with resultList and read names after a forced layout.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.api.ServiceUtils;
import com.loopeer.android.apps.startuptools.ui.activity.CompanyDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity;
import com.loopeer.android.apps.startuptools.ui.fragment.SearchDataFragment;
import com.loopeer.android.apps.startuptools.ui.widget.SearchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    /**
     * Only openSearchTab sets this, and JUnit makes a new instance per test, so it stays null in
     * the recreate test, which uses the controller's activity instead.
     */
    private MainActivity mMain;
    private Fragment mSearch;
    private SearchView mSearchView;

    /** The main screen on its search tab, once the recommendation has arrived. */
    private void openSearchTab() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.findViewById(R.id.main_tab_search).performClick();
        findSearch(mMain);
    }

    private void findSearch(MainActivity main) {
        // Looked up by tag on each call, so after a recreate the restored fragment is found, not
        // the destroyed one.
        mSearch = main.getSupportFragmentManager().findFragmentByTag("tab_search");
        mSearchView = mSearch.getView().findViewById(R.id.search_view);
        // A visible recommendation button marks the tab's first request as answered.
        ServerRule.waitUntil(() -> mSearch.getView().findViewById(R.id.btn_rec).getVisibility() == View.VISIBLE);
    }

    /** Taps the collapsed search box's button, which expands it. */
    private void expandSearch() {
        ((ViewGroup) mSearchView).getChildAt(0).performClick();
    }

    @Test
    public void recommendationOpensItsDetail() {
        openSearchTab();
        Button rec = mSearch.getView().findViewById(R.id.btn_rec);
        assertEquals("云表单", rec.getText().toString());
        rec.performClick();
        Intent next = ServerRule.nextStarted(mMain);
        assertEquals(ServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra(Navigator.EXTRA_ID));
    }

    @Test
    public void typingFillsBothTabsAndRowsOpenDetails() {
        openSearchTab();
        expandSearch();
        mSearchView.getSearchSrc().setText("问卷");
        RecyclerView services = resultList(SearchDataFragment.TAG_SERVICE);
        RecyclerView companies = resultList(SearchDataFragment.TAG_COMPANY);
        // Waits on the row count, since results arrive after the debounce and a server round trip.
        ServerRule.waitUntil(() -> rowNames(services).size() == 3);
        assertEquals(Arrays.asList("小白问卷", "橙子问卷", "云表单"), rowNames(services));
        assertEquals(0, companies.getAdapter().getItemCount());
        services.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent service = ServerRule.nextStarted(mMain);
        assertEquals(ServiceDetailActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("1005", service.getStringExtra(Navigator.EXTRA_ID));

        mSearchView.getSearchSrc().setText("科技");
        // The TabLayout's first child holds the tab views; child 1 is the companies tab.
        ViewGroup tabStrip = (ViewGroup) ((ViewGroup) mSearch.getView().findViewById(R.id.tab_layout)).getChildAt(0);
        tabStrip.getChildAt(1).performClick();
        ServerRule.waitUntil(() -> companies.getAdapter().getItemCount() == 12);
        // rowNames lays the list out at 800 px, which need not fit all 12 rows, so only the first
        // three are compared.
        assertEquals(Arrays.asList("北极星科技", "青橙科技", "远山科技"), rowNames(companies).subList(0, 3));
        companies.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent company = ServerRule.nextStarted(mMain);
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("2001", company.getStringExtra(Navigator.EXTRA_ID));
    }

    /**
     * Emptying the search box is a harmless mistake: the box returns to its blank state and no
     * request goes out. The debounce runs on a test clock and requests run at once, so the count
     * of finished requests is exact.
     */
    @Test
    public void emptySearchTextSendsNothing() {
        // With a test clock as the computation scheduler, the debounce waits until the clock is
        // advanced; the immediate IO scheduler makes each request on the thread that releases it.
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // The cast assumes the API's Retrofit uses an OkHttpClient; its dispatcher calls the idle
        // callback each time its last running call finishes, so the counter counts finished
        // requests.
        Dispatcher dispatcher = ((OkHttpClient) ServiceUtils.getApiService().getRetrofit().callFactory()).dispatcher();
        AtomicInteger finished = new AtomicInteger();
        dispatcher.setIdleCallback(finished::incrementAndGet);
        try {
            openSearchTab();
            expandSearch();
            mSearchView.getSearchSrc().setText("问卷");
            int before = finished.get();
            // A 100 ms advance must release exactly one query, so the debounce window is no longer
            // than that.
            clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
            assertEquals(before + 1, finished.get());

            mSearchView.getSearchSrc().setText("");
            // A full second is well past the debounce, so a query for the empty text would have
            // finished by now.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // Runs main-thread work the emptied box posted, such as the view switcher hiding.
            ShadowLooper.idleMainLooper();
            assertEquals(before + 1, finished.get());
            assertEquals(View.INVISIBLE, mSearch.getView().findViewById(R.id.view_switcher).getVisibility());
        } finally {
            dispatcher.setIdleCallback(null);
            RxJavaHooks.reset();
        }
    }

    /** Results typed after the screen is recreated, as on rotation, fill the restored tabs. */
    @Test
    public void searchAfterRecreateFillsTheRestoredTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.main_tab_search).performClick();
        findSearch(controller.get());
        expandSearch();
        mSearchView.getSearchSrc().setText("问卷");
        ServerRule.waitUntil(() -> rowNames(resultList(SearchDataFragment.TAG_SERVICE)).size() == 3);

        // Destroys and rebuilds the activity, restoring its fragments from saved state as a
        // rotation would.
        controller.recreate();
        // The old fragment and search box belong to the destroyed activity, so the fields are
        // refreshed.
        findSearch(controller.get());
        expandSearch();
        mSearchView.getSearchSrc().setText("科技");
        RecyclerView companies = resultList(SearchDataFragment.TAG_COMPANY);
        ServerRule.waitUntil(() -> companies.getAdapter().getItemCount() == 12);
    }

    /** The result list of the services or companies tab, once the pager has created it. */
    private RecyclerView resultList(String tag) {
        // A one-element array lets the lambda hand back what it found, since captured locals must
        // be effectively final.
        SearchDataFragment[] found = new SearchDataFragment[1];
        ServerRule.waitUntil(() -> {
            for (Fragment f : mSearch.getChildFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, since the list lives in that view;
                // the last match wins.
                if (tag.equals(f.getArguments().getString(SearchDataFragment.EXTRA_TAG_TYPE)) && f.getView() != null) {
                    found[0] = (SearchDataFragment) f;
                }
            }
            return found[0] != null;
        });
        return found[0].getRecyclerManager().getRecyclerView();
    }

    /**
     * Measuring and laying out at 480 by 800 px binds the rows that fit; rows without a text_name
     * view are skipped.
     */
    private static List<String> rowNames(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.text_name);
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
