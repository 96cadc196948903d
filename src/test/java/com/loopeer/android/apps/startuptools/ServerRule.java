package com.loopeer.android.apps.startuptools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration.DividerType;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Runs the server replacement of stubs/ on the port of the app's api_base_url setting for one test,
 * and helps a test wait for answers that arrive on the main looper.
 */
public class ServerRule extends ExternalResource {

    private StubServer mServer;

    @Override
    protected void before() {
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.api_base_url);
        mServer = StubServer.start(Uri.parse(baseUrl).getPort());
    }

    @Override
    protected void after() {
        // Runs what the test left posted, such as ButterKnife re-enabling clicks after the last one.
        ShadowLooper.idleMainLooper();
        mServer.stop();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lays the screen out at a tall size, so that every list row exists, and reads its texts. */
    public static List<String> laidOutTexts(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 4000);
        return visibleTexts(decor);
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Scrolls the list to its last row and runs what that posts, such as a load-more request. */
    public static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
    }

    /** The first text of each row in [from, to) of the list. */
    public static List<String> firstTexts(RecyclerView list, int from, int to) {
        List<String> texts = new ArrayList<>();
        for (int i = from; i < to; i++) {
            texts.add(visibleTexts(list.findViewHolderForAdapterPosition(i).itemView).get(0));
        }
        return texts;
    }

    /** The divider type of each row of the list, by its first item decoration. */
    public static List<DividerType> dividerTypes(RecyclerView list) {
        DividerItemDecoration divider = (DividerItemDecoration) list.getItemDecorationAt(0);
        List<DividerType> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(divider.getDividerType(i));
        }
        return types;
    }

    /** The space the first item decoration leaves below each row of the list. */
    public static List<Integer> bottomOffsets(RecyclerView list) {
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            Rect rect = new Rect();
            list.getItemDecorationAt(0).getItemOffsets(rect,
                    list.findViewHolderForAdapterPosition(i).itemView, list, null);
            offsets.add(rect.bottom);
        }
        return offsets;
    }

    /** The intent of the next activity the given one started, or null. */
    public static Intent nextStarted(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }
}
