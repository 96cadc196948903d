package com.ralmebex.widget.springheader;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.widget.FrameLayout;

/**
 * Header of the spring pull-to-refresh. It sits at the top of a CoordinatorLayout, hidden above
 * it; the offset is how far it has been pulled into view, and the content (through
 * DependentViewBehavior) is moved down by the same amount. Released at its full height or more, it
 * stays there and reports a refresh; setRefreshing(false) springs it back.
 */
public class RefreshHeader extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final long SPRING_DURATION = 200;

    private OnRefreshListener mOnRefreshListener;
    private boolean mRefreshing;
    private float mOffset;
    private ValueAnimator mAnimator;

    public RefreshHeader(Context context) {
        super(context);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        if (mRefreshing == refreshing) {
            return;
        }
        mRefreshing = refreshing;
        animateOffsetTo(refreshing ? getHeight() : 0);
    }

    public float getOffset() {
        return mOffset;
    }

    /**
     * Pulls the header further down, at most to twice its height.
     */
    void pull(float distance) {
        setOffset(Math.min(mOffset + distance, getHeight() * 2));
    }

    /**
     * End of a pull: a refresh when pulled to full height, otherwise back to hidden.
     */
    void release() {
        if (getHeight() > 0 && mOffset >= getHeight()) {
            setRefreshing(true);
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        } else if (mOffset > 0) {
            animateOffsetTo(0);
        }
    }

    void setOffset(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        applyOffset(offset);
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        setTranslationY(mOffset - getHeight());
        if (getParent() instanceof CoordinatorLayout) {
            ((CoordinatorLayout) getParent()).dispatchDependentViewsChanged(this);
        }
    }

    private void animateOffsetTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target).setDuration(SPRING_DURATION);
        mAnimator.addUpdateListener(animation -> applyOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyOffset(mOffset);
    }
}
