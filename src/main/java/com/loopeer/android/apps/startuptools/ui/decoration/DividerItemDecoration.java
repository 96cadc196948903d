package com.loopeer.android.apps.startuptools.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.loopeer.android.apps.startuptools.R;

/**
 * Draws a divider after rows of a linear list. Each row's kind comes from getDividerType: BETWEEN
 * rows get the between divider, the last row of a block gets the bottom divider, NONE rows get
 * nothing. The insets leave the divider's ends uncovered: left/right in a vertical list,
 * top/bottom in a horizontal one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public enum DividerType {
        NONE, BETWEEN, BOTTOM
    }

    private final int mOrientation;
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
        mOrientation = orientation;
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
        return DividerType.BETWEEN;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int size = getSize(parent.getChildAdapterPosition(view));
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            DividerType type = getDividerType(position);
            if (type == DividerType.NONE) continue;
            boolean between = type == DividerType.BETWEEN;
            int insetStart = between ? mBetweenInsetStart : mBottomInsetStart;
            int insetEnd = between ? mBetweenInsetEnd : mBottomInsetEnd;
            int size = between ? mBetweenHeight : mBottomHeight;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft() + insetStart, top,
                        parent.getWidth() - parent.getPaddingRight() - insetEnd, top + size, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop() + insetStart,
                        left + size, parent.getHeight() - parent.getPaddingBottom() - insetEnd, mPaint);
            }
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
