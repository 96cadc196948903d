package com.loopeer.android.apps.startuptools.ui.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.loopeer.android.apps.startuptools.R;

/**
 * A divider after every row and one above the first row. The inset leaves the divider's start
 * uncovered (left in a vertical list, top in a horizontal one).
 */
public class DividerItemDecorationWithTop extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mInset;
    private final int mHeight;
    private final Paint mPaint;

    public DividerItemDecorationWithTop(Context context, int orientation, int inset, int height) {
        mOrientation = orientation;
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
        int before = parent.getChildAdapterPosition(view) == 0 ? mHeight : 0;
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, mHeight);
        } else {
            outRect.set(before, 0, mHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean first = parent.getChildAdapterPosition(child) == 0;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                int left = parent.getPaddingLeft() + mInset;
                int right = parent.getWidth() - parent.getPaddingRight();
                int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, bottom, right, bottom + mHeight, mPaint);
                if (first) {
                    int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                    c.drawRect(left, top - mHeight, right, top, mPaint);
                }
            } else {
                int top = parent.getPaddingTop() + mInset;
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(right, top, right + mHeight, bottom, mPaint);
                if (first) {
                    int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
                    c.drawRect(left - mHeight, top, left, bottom, mPaint);
                }
            }
        }
    }
}
