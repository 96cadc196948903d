package com.ralmebex.widget.springheader;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.view.View;

/**
 * Behavior of the content below a RefreshHeader. The content follows the header's offset, and a
 * finger scroll inside the content that is left over at the top pulls the header down; scrolling
 * back up first pushes the header back.
 */
public class DependentViewBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * The header moves half as far as the finger.
     */
    private static final float PULL_RATE = 0.5f;

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof RefreshHeader;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        float offset = ((RefreshHeader) dependency).getOffset();
        if (child.getTranslationY() == offset) {
            return false;
        }
        child.setTranslationY(offset);
        return true;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild,
                                       View target, int axes, int type) {
        // Flings are left alone; only a finger pulls, and not while a refresh runs.
        RefreshHeader header = findHeader(parent);
        return header != null && !header.isRefreshing() && type == ViewCompat.TYPE_TOUCH
                && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, View child, View target, int dx, int dy,
                                  int[] consumed, int type) {
        RefreshHeader header = findHeader(parent);
        if (dy > 0 && header.getOffset() > 0) {
            float offset = Math.max(0, header.getOffset() - dy);
            consumed[1] = (int) Math.ceil(header.getOffset() - offset);
            header.setOffset(offset);
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        if (dyUnconsumed < 0) {
            findHeader(parent).pull(-dyUnconsumed * PULL_RATE);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, View child, View target, int type) {
        findHeader(parent).release();
    }

    private RefreshHeader findHeader(CoordinatorLayout parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof RefreshHeader) {
                return (RefreshHeader) parent.getChildAt(i);
            }
        }
        return null;
    }
}
