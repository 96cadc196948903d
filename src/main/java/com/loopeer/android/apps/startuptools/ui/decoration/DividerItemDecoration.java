/*
 * Row divider decoration with two styles. getItemOffsets reserves below each row the height of
 * that row's style, and onDraw paints a rectangle of that height into the reserved space; both ask
 * getDividerType for the row's kind. Subclasses override getDividerType, which by default returns
 * BETWEEN for every row.
 */
package com.loopeer.android.apps.startuptools.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.loopeer.android.apps.startuptools.R;

/**
 * Draws a divider below rows of a vertical list (every caller's orientation). Each row's kind
 * comes from getDividerType: BETWEEN rows get the between divider, the last row of a block gets
 * the bottom divider, NONE rows get nothing. The insets leave the divider's left and right ends
 * uncovered.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public enum DividerType {
        NONE, BETWEEN, BOTTOM
    }

    private final int mBetweenInsetStart;
    private final int mBetweenInsetEnd;
    private final int mBetweenHeight;
    private final int mBottomInsetStart;
    private final int mBottomInsetEnd;
    private final int mBottomHeight;
    private final Paint mPaint;

    /**
     * Every row gets the same divider.
     */
    public DividerItemDecoration(Context context, int orientation, int insetStart, int insetEnd, int height) {
        this(context, orientation, insetStart, insetEnd, height, insetStart, insetEnd, height);
    }

    public DividerItemDecoration(Context context, int orientation,
                                 int betweenInsetStart, int betweenInsetEnd, int betweenHeight,
                                 int bottomInsetStart, int bottomInsetEnd, int bottomHeight) {
        mBetweenInsetStart = betweenInsetStart;
        mBetweenInsetEnd = betweenInsetEnd;
        mBetweenHeight = betweenHeight;
        mBottomInsetStart = bottomInsetStart;
        mBottomInsetEnd = bottomInsetEnd;
        mBottomHeight = bottomHeight;
        mPaint = new Paint();
        mPaint.setColor(ContextCompat.getColor(context, R.color.divider_color));
    }

    /**
     * @param adapterPosition the row's position in the adapter
     */
    public DividerType getDividerType(int adapterPosition) {
        // getItemOffsets and onDraw both call this, so an override must return the same kind for a
        // given position each time.
        return DividerType.BETWEEN;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set. The divider sits in the space under the row, so the row's
        // own bounds never overlap it.
        outRect.set(0, 0, 0, getSize(parent.getChildAdapterPosition(view)));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Rows with no adapter position, such as rows being removed, get no divider, which
            // matches the zero offset getSize gives them.
            if (position == RecyclerView.NO_POSITION) continue;
            DividerType type = getDividerType(position);
            if (type == DividerType.NONE) continue;
            boolean between = type == DividerType.BETWEEN;
            int insetStart = between ? mBetweenInsetStart : mBottomInsetStart;
            int insetEnd = between ? mBetweenInsetEnd : mBottomInsetEnd;
            int size = between ? mBetweenHeight : mBottomHeight;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a row with bottom 200, bottom margin 8 and translationY 4.6 gets its
            // divider from y 213 to 213 plus the height. Adding the translation makes the divider
            // follow animated rows.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // The left and right edges start at the list's padding, and the style's insets narrow
            // the line further.
            c.drawRect(parent.getPaddingLeft() + insetStart, top,
                    parent.getWidth() - parent.getPaddingRight() - insetEnd, top + size, mPaint);
        }
    }

    private int getSize(int position) {
        if (position == RecyclerView.NO_POSITION) return 0;
        switch (getDividerType(position)) {
            case BETWEEN:
                return mBetweenHeight;
            case BOTTOM:
                return mBottomHeight;
            default:
                return 0;
        }
    }
}
