/*
 * Rebuilds one bordered TextView per tag on updateTags and arranges them in rows. onMeasure and
 * onLayout apply the same wrap rule, so a row measured to fit is laid out the same way. mSpacing
 * separates both neighbouring tags and rows. Children marked GONE take no space in either pass.
 */
package com.loopeer.android.librarys.multitagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows tags as clickable labels that flow left to right and wrap onto new rows. A tap reports the
 * tag's text to the TagChangeListener.
 */
public class MultiTagView extends ViewGroup {

    public interface TagChangeListener {
        void onTagAdd(String tag);

        void onTagEditChange();

        void onTagClick(View view, String tag);
    }

    /**
     * Gap in pixels between tags in a row and between rows, fixed at construction.
     */
    private final int mSpacing;
    private TagChangeListener mTagChangeListener;

    public MultiTagView(Context context) {
        this(context, null);
    }

    public MultiTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpacing = dp(8);
    }

    public void setTagChangeListener(TagChangeListener listener) {
        mTagChangeListener = listener;
    }

    /**
     * Replaces the shown tags.
     */
    public void updateTags(List<String> tags) {
        // Old tag views are dropped first, so each call shows just the given list; a null list
        // throws in the loop.
        removeAllViews();
        for (String tag : tags) {
            addView(createTagView(tag));
        }
    }

    private TextView createTagView(String tag) {
        TextView view = new TextView(getContext());
        view.setText(tag);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        view.setTextColor(Color.parseColor("#666666"));
        view.setSingleLine(true);
        view.setPadding(dp(10), dp(4), dp(10), dp(4));
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(3));
        // Border of half a dp, but at least one pixel: at density 1, dp(1)/2 is 0 by integer
        // division and is raised to 1.
        background.setStroke(Math.max(1, dp(1) / 2), Color.parseColor("#DDDDDD"));
        ViewCompat.setBackground(view, background);
        view.setOnClickListener(v -> {
            // Reports the view's own tag text; the listener is read at tap time, so one set later
            // still receives it.
            if (mTagChangeListener != null) mTagChangeListener.onTagClick(v, tag);
        });
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every tag goes on one row.
        int maxRowWidth = (widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec))
                - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A tag starts a new row only if the row already holds one, so a tag wider than the
            // row still gets a row of its own. E.g. with room 300 and spacing 16, tags of 120 give
            // a row of 120, then 256; a third needs 392 and wraps.
            if (rowWidth > 0 && rowWidth + mSpacing + childWidth > maxRowWidth) {
                height += rowHeight + mSpacing;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += (rowWidth > 0 ? mSpacing : 0) + childWidth;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            usedWidth = Math.max(usedWidth, rowWidth);
        }
        // Adds the last row, which the loop never closes.
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous tag, so this is the same test as
            // in onMeasure.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + mSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
