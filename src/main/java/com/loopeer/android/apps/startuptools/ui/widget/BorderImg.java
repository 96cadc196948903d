/*
 * Draws a circle or rectangle border as the layout's background and shows one image centered
 * inside it. The shape comes from the first styled attribute at inflation, or later from
 * setBgType, and is kept in defaultBgType. setImageURI defers its work with post, so it can size
 * the image from the measured width. It then swaps in a fresh drawee view whose placeholder
 * matches the current shape.
 */
package com.loopeer.android.apps.startuptools.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.R;

public class BorderImg extends FrameLayout {

    public static final String BG_CIRCLE = "circle";
    public static final String BG_RECT = "rect";

    private String defaultBgType = BG_RECT;

    public BorderImg(Context context) {
        this(context, null);
    }

    public BorderImg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderImg, defStyleAttr, 0);
        // A missing attribute gives null and falls back to rect; any text other than "circle" also
        // ends up with the rectangle border.
        defaultBgType = typedArray.getText(0) == null ? BG_RECT : typedArray.getText(0).toString();
        if (BG_CIRCLE.equals(defaultBgType)) {
            setBackgroundResource(R.drawable.circle_border);
        } else {
            setBackgroundResource(R.drawable.rect_border);
        }

        typedArray.recycle();
    }

    /**
     * Only the exact strings "rect" and "circle" change the background. Any other string is still
     * stored, and setImageURI then picks the circle placeholder for it, because only "rect"
     * selects the rectangle one.
     */
    public void setBgType(String bgType) {
        this.defaultBgType = bgType;
        if (BG_RECT.equals(bgType)) {
            setBackgroundResource(R.drawable.rect_border);
        } else if (BG_CIRCLE.equals(bgType)) {
            setBackgroundResource(R.drawable.circle_border);
        }
    }

    public void setImageURI(String uri) {
        // The body runs later on the view's message queue, so getMeasuredWidth reads whatever
        // width has been measured by then; a width of 0 yields a 0×0 image.
        post(() -> {
            // Dropping earlier children keeps repeated calls from stacking several images on top
            // of each other.
            removeAllViews();
            int size = getMeasuredWidth();
            SimpleDraweeView draweeView = new SimpleDraweeView(getContext());
            GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            hierarchy.setPlaceholderImage(BG_RECT.equals(defaultBgType) ? R.drawable.ic_default_rect : R.drawable.ic_default_circle);
            addView(draweeView);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) draweeView.getLayoutParams();
            // The image is a centered square at 65% of the width, truncated to int; for example a
            // width of 200 px gives 130 × 130 px.
            params.width = (int) (size * 0.65);
            params.height = (int) (size * 0.65);
            params.gravity = Gravity.CENTER;
            draweeView.setLayoutParams(params);
            draweeView.setImageURI(UriUtil.parseUriOrNull(uri));
        });
    }
}
