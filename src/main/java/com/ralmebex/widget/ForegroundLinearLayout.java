/*
 * Resolves the theme's selectableItemBackground once and draws it over the children each frame.
 * Pressed state, hotspot and state jumps are forwarded to it, so its feedback follows touches on
 * the layout.
 */
package com.ralmebex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that draws the theme's selectableItemBackground over its children, so a press
 * shows on the whole row.
 */
public class ForegroundLinearLayout extends LinearLayout {

    private final Drawable mForeground;

    public ForegroundLinearLayout(Context context) {
        this(context, null);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        mForeground = a.getDrawable(0);
        a.recycle();
        if (mForeground != null) {
            // With the callback and verifyDrawable, the drawable's own invalidations, such as a
            // running ripple, redraw this layout.
            mForeground.setCallback(this);
        }
        // Without this, a layout with no background may skip draw, and the foreground would not
        // show.
        setWillNotDraw(false);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mForeground != null && mForeground.isStateful()) {
            // Pressed and focused states come from the layout, so the drawable shows them.
            mForeground.setState(getDrawableState());
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || who == mForeground;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (mForeground != null) {
            mForeground.jumpToCurrentState();
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (mForeground != null) {
            mForeground.setHotspot(x, y);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (mForeground != null) {
            // Bounds are set every frame so the foreground covers the current size; drawn after
            // super, it lies over the children.
            mForeground.setBounds(0, 0, getWidth(), getHeight());
            mForeground.draw(canvas);
        }
    }
}
