package com.loopeer.android.apps.startuptools.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * A design-library TabLayout whose selection indicator can be given a fixed width, centred under
 * the selected tab.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param width indicator width in pixels
     */
    public void setIndicatorWidth(int width) {
        setSelectedTabIndicator(new CenteredIndicator(width));
    }

    /**
     * TabLayout sets this drawable's bounds to the selected tab's extent and tints it with the
     * indicator colour; it draws only the centred part of the given width.
     */
    private static class CenteredIndicator extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mWidth;

        CenteredIndicator(int width) {
            mWidth = width;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int left = bounds.centerX() - mWidth / 2;
            canvas.drawRect(left, bounds.top, left + mWidth, bounds.bottom, mPaint);
        }

        @Override
        public void setTintList(ColorStateList tint) {
            if (tint != null) {
                mPaint.setColor(tint.getDefaultColor());
                invalidateSelf();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
