/*
 * Uniform divider decoration. getItemOffsets reserves mHeight below every row and also above the
 * row at adapter position 0, and onDraw paints matching rectangles in those spaces. All dividers
 * use one paint, whose color setDividerColor can change after construction.
 */
package com.loopeer.android.apps.startuptools.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.loopeer.android.apps.startuptools.R;

/**
 * In a vertical list (every caller's orientation), a divider below every row and one above the
 * first row. The inset leaves the divider's left end uncovered.
 */
public class DividerItemDecorationWithTop extends RecyclerView.ItemDecoration {

    private final int mInset;
    private final int mHeight;
    private final Paint mPaint;

    public DividerItemDecorationWithTop(Context context, int orientation, int inset, int height) {
        mInset = inset;
        mHeight = height;
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.divider_color));
    }

    public void setDividerColor(@ColorInt int color) {
        mPaint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with height 2, the first row gets offsets of 2 at top and bottom, and every
        // other row gets only 2 at the bottom.
        outRect.set(0, parent.getChildAdapterPosition(view) == 0 ? mHeight : 0, 0, mHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + mInset;
        // There is no right inset, so the line runs to the right padding edge.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, bottom, right, bottom + mHeight, mPaint);
            if (parent.getChildAdapterPosition(child) == 0) {
                // Mirrors the bottom calculation: the top line ends at the row's top edge minus
                // its top margin, inside the top offset reserved for position 0.
                int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top - mHeight, right, top, mPaint);
            }
        }
    }
}
