/*
 * Supplies a concrete RefreshHeader whose only content is an indeterminate ProgressBar centred in
 * the header frame. Pulling, releasing and offset handling all come from RefreshHeader, so this
 * subclass only builds the spinner at construction and lets callers tint it.
 */
package com.ralmebex.widget.springheader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * RefreshHeader showing a spinning progress circle in its middle.
 */
public class SimpleRefreshHeader extends RefreshHeader {

    private final ProgressBar mProgressBar;

    public SimpleRefreshHeader(Context context) {
        super(context);
        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        addView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * The progress circle takes the first colour.
     */
    public void setColorSchemeColors(int... colors) {
        // With no colours the tint stays as it was, and colours after the first are ignored;
        // SRC_IN keeps the spinner's shape and paints it in colors[0].
        if (colors.length > 0) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(colors[0], PorterDuff.Mode.SRC_IN);
        }
    }
}
