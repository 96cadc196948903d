/*
 * Lets a screen replace a container's content with a progress, empty or error view. inflateView
 * must run first to find the container. Each show call builds its state view lazily on first use,
 * wraps it in a hidden full-size holder added to the container, and then switches visibility
 * across the container's children. The empty view comes from a registered binder or from a default
 * text view; the text and drawables for the default view are stored and applied whenever it is
 * built.
 */
package com.gartatra.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gartatra.BaseHelper;
import com.gartatra.ViewBindHelper;
import com.ralmebex.R;

/**
 * Adds the progress, empty and error views to the container when first shown, and keeps exactly
 * one of them, or else the container's own children, visible. Each state view sits in a
 * NestedScrollView, so that pulling on it still reaches a spring refresh header.
 */
public class LoadHelper extends BaseHelper implements ILoadHelper {

    /**
     * Key of the binder that replaces the default empty view.
     */
    private static final String KEY_EMPTY = "loopeer_empty";

    /**
     * Every show call needs inflateView to have run first, because createHolder adds to
     * mContainer.
     */
    private final int mContainerId;
    private ViewGroup mContainer;

    /**
     * These fields hold the NestedScrollView holders, not the inner views, because show compares
     * the container's children against them. Each stays null until its state is first shown.
     */
    private View mProgressView;
    private View mEmptyView;
    private View mErrorView;

    private ViewBindHelper mEmptyBinder;
    /**
     * Set only when the default empty text view is built and null when a binder supplies the view.
     * While it is null, setEmptyText and setEmptyDrawable only store their values for later.
     */
    private TextView mEmptyTextView;
    private String mEmptyText;
    private Drawable[] mEmptyDrawables;

    public LoadHelper(Context context, int containerId) {
        super(context, null);
        mContainerId = containerId;
    }

    @Override
    public void inflateView(View root) {
        if (root == null) {
            // With a null root the context must be an Activity, or this cast fails.
            mContainer = ((Activity) mContext).findViewById(mContainerId);
        } else {
            mContainer = root.findViewById(mContainerId);
        }
    }

    @Override
    public View getParentView() {
        return mContainer;
    }

    public void addViewBinder(String key, ViewBindHelper viewBindHelper) {
        if (!KEY_EMPTY.equals(key)) {
            return;
        }
        mEmptyBinder = viewBindHelper;
        // An empty view built before is dropped, and the new one is built on the next show.
        if (mEmptyView != null) {
            // Visibility is read before removal. If the old empty view was on screen, showEmpty
            // rebuilds it with the new binder at once, so the container is not left with no
            // visible state.
            boolean shown = mEmptyView.getVisibility() == View.VISIBLE;
            mContainer.removeView(mEmptyView);
            mEmptyView = null;
            mEmptyTextView = null;
            if (shown) {
                showEmpty();
            }
        }
    }

    public void setEmptyText(String text) {
        mEmptyText = text;
        if (mEmptyTextView != null) {
            mEmptyTextView.setText(text);
        }
    }

    public void setEmptyDrawable(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Stored in left, top, right, bottom order, which is the order createEmptyTextView reads
        // them back.
        mEmptyDrawables = new Drawable[]{left, top, right, bottom};
        if (mEmptyTextView != null) {
            mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void showProgress() {
        if (mProgressView == null) {
            FrameLayout frame = new FrameLayout(mContext);
            // The ProgressBar keeps its own size and is centred in a frame that the holder
            // stretches to fill the container.
            frame.addView(new ProgressBar(mContext), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            mProgressView = addStateView(frame);
        }
        show(mProgressView);
    }

    @Override
    public void showEmpty() {
        if (mEmptyView == null) {
            // A binder takes precedence over the default text. The default text is mEmptyText if
            // one was set, else the empty string resource.
            mEmptyView = mEmptyBinder != null ? addBoundView(mEmptyBinder) : addStateView(createEmptyTextView());
        }
        show(mEmptyView);
    }

    @Override
    public void showError() {
        if (mErrorView == null) {
            mErrorView = addStateView(createTextView(mContext.getString(R.string.gartatra_load_error)));
        }
        show(mErrorView);
    }

    @Override
    public void showContent() {
        // Null makes show reveal every child that is not a state holder, which restores the
        // container's original content.
        show(null);
    }

    private TextView createEmptyTextView() {
        mEmptyTextView = createTextView(mEmptyText != null ? mEmptyText : mContext.getString(R.string.gartatra_load_empty));
        if (mEmptyDrawables != null) {
            mEmptyTextView.setCompoundDrawablesWithIntrinsicBounds(
                    mEmptyDrawables[0], mEmptyDrawables[1], mEmptyDrawables[2], mEmptyDrawables[3]);
        }
        return mEmptyTextView;
    }

    private TextView createTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    /**
     * The state view is given full size, and fillViewport on the holder makes it fill the viewport
     * even when its content is short.
     */
    private View addStateView(View stateView) {
        NestedScrollView holder = createHolder();
        holder.addView(stateView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    private View addBoundView(ViewBindHelper binder) {
        NestedScrollView holder = createHolder();
        // The binder's view keeps whatever layout params createView gave it. viewCreate is called
        // only after the view is attached to the holder.
        View view = binder.createView(LayoutInflater.from(mContext), holder);
        holder.addView(view);
        binder.viewCreate(view);
        return holder;
    }

    private NestedScrollView createHolder() {
        NestedScrollView holder = new NestedScrollView(mContext);
        holder.setFillViewport(true);
        // The holder is added hidden, so building a state view never shows it early; show alone
        // decides what is visible.
        holder.setVisibility(View.GONE);
        mContainer.addView(holder, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return holder;
    }

    /**
     * Shows stateView alone, or with null the container's own children.
     */
    private void show(View stateView) {
        // Example: a container holds a list and a progress holder. show(progressHolder) hides the
        // list and shows the holder, and show(null) shows the list and hides the holder. Other
        // holders stay hidden in both cases.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            boolean isStateView = child == mProgressView || child == mEmptyView || child == mErrorView;
            boolean visible = stateView == null ? !isStateView : child == stateView;
            child.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
