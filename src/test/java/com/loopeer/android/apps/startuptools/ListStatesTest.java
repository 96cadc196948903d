/*
 * Tests the list states that the gartatra load and refresh helpers give CollectionDetailActivity.
 * A touch pull through the spring header reloads page one after page two was loaded, and the
 * progress view shows while loading, followed by the empty view for an unknown collection. The
 * spring wrapper takes factory_container's place in its parent. Helpers build collection Intents,
 * list a group's children, report which state views are visible, and drive a finger drag with
 * synthetic MotionEvents.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gartatra.DynamicManager;
import com.gartatra.refresher.IRefreshHelper;
import com.gartatra.refresher.RefreshHelper;
import com.loopeer.android.apps.startuptools.ui.activity.CollectionDetailActivity;
import com.ralmebex.widget.springheader.RefreshHeader;
import com.ralmebex.widget.springheader.SimpleRefreshHeader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 12: the list states of the gartatra load and refresh helpers, on the collection list screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ListStatesTest {

    @Rule
    public ServerRule mServer = new ServerRule();

    /** A pull on the list past the spring header's height refreshes: page 1 replaces the list. */
    @Test
    public void pullToRefreshReloadsTheFirstPage() {
        // Loading page two first, up to 25 items, lets the final count of 21 prove that the
        // refresh replaced the list with page one rather than adding to it.
        CollectionDetailActivity screen = Robolectric.buildActivity(CollectionDetailActivity.class,
                collection("301")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ServerRule.waitUntil(() -> list.getChildCount() > 0);
        ServerRule.scrollToEnd(list);
        ServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 25);
        // The list is back at its top, so the drag is left-over scroll that DependentViewBehavior
        // turns into a header pull.
        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();

        // The header moves half as far as the left-over drag, and release only refreshes once the
        // offset reaches the header's height. The drag therefore has to be long enough to cover
        // twice that height.
        pullDown(list, 400);
        // The header is the refresh view's first child, the same order the wrapper test checks
        // with header before container.
        RefreshHeader header = (RefreshHeader) ((ViewGroup) screen.getRecyclerManager()
                .getRefreshHelper().getRefreshView()).getChildAt(0);
        assertTrue(header.isRefreshing());
        ServerRule.waitUntil(() -> !header.isRefreshing());
        // 20 companies of page 1 and the load-more footer.
        assertEquals(21, list.getAdapter().getItemCount());
    }

    /** Progress shows while the first page loads; an unknown collection then shows the empty view. */
    @Test
    public void progressWhileLoadingThenEmptyView() {
        // Building only through postCreate lets the progress view be checked before
        // resume().visible() finishes the lifecycle.
        ActivityController<CollectionDetailActivity> controller = Robolectric.buildActivity(
                CollectionDetailActivity.class, collection("999")).create().start().postCreate(null);
        ViewGroup container = controller.get().findViewById(R.id.factory_container);
        assertEquals(Arrays.asList(ProgressBar.class), shownStateViews(container));

        controller.resume().visible();
        ServerRule.waitUntil(() -> !shownStateViews(container).contains(ProgressBar.class));
        assertEquals(Arrays.asList("暂无内容"), ServerRule.visibleTexts(container));
        // The empty state hides the list itself, not just its rows.
        assertEquals(View.GONE, container.findViewById(R.id.recycler_view).getVisibility());
    }

    /** The spring wrapper takes the container's place among its siblings and holds one header. */
    @Test
    public void springWrapperStaysInPlaceWithOneHeader() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LinearLayout parent = new LinearLayout(context);
        View above = new View(context);
        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.factory_container);
        View below = new View(context);
        parent.addView(above);
        parent.addView(container);
        parent.addView(below);

        // The siblings above and below check that inflating SPRING_REFRESH puts the wrapper at the
        // container's index. setPullRefreshHeader must then place the header before the container
        // inside it.
        IRefreshHelper helper = DynamicManager.createRefreshHelper(context, R.id.factory_container);
        helper.inflateView(parent, RefreshHelper.RefreshMode.SPRING_REFRESH);
        ViewGroup wrapper = (ViewGroup) helper.getRefreshView();
        assertEquals(Arrays.asList(above, wrapper, below), children(parent));

        SimpleRefreshHeader header = new SimpleRefreshHeader(context);
        helper.setPullRefreshHeader(header);
        assertEquals(Arrays.asList(header, container), children(wrapper));
    }

    private static List<View> children(ViewGroup group) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) views.add(group.getChildAt(i));
        return views;
    }

    private static Intent collection(String id) {
        return new Intent(RuntimeEnvironment.getApplication(), CollectionDetailActivity.class)
                .putExtra(Navigator.EXTRA_COLLECTION_ID, id)
                .putExtra(Navigator.EXTRA_COLLECTION_NAME, "合集");
    }

    /** The kinds of the visible state views (progress, empty, error holders) in the container. */
    private static List<Class<?>> shownStateViews(ViewGroup container) {
        // A visible NestedScrollView child of the container counts as a state view. It is reported
        // as ProgressBar when its first child is a group starting with a ProgressBar, and
        // otherwise by the class of that first child.
        List<Class<?>> kinds = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof NestedScrollView && child.getVisibility() == View.VISIBLE) {
                View state = ((ViewGroup) child).getChildAt(0);
                kinds.add(state instanceof ViewGroup && ((ViewGroup) state).getChildAt(0) instanceof ProgressBar
                        ? ProgressBar.class : state.getClass());
            }
        }
        return kinds;
    }

    /** A finger drag downwards on the view, in small slow steps, then lifted. */
    private static void pullDown(View view, int distance) {
        // Every event shares the same down time. For distance 400, twenty moves go from y 30 to
        // 410, each 20 px and 100 ms after the last, and the up comes at y 410, 2100 ms after the
        // down.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = 10;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        long time = down;
        // A distance under 20 sends no moves, only the down and up events.
        for (int moved = 20; moved <= distance; moved += 20) {
            time += 100;
            view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, y + moved, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, time + 100, MotionEvent.ACTION_UP, x, y + distance, 0));
    }
}
