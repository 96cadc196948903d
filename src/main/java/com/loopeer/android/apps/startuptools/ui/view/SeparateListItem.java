/*
 * A two-text row view that inflates list_item_separate into itself, then reads the
 * SeparateListItem styled attributes by index to set both texts, colors, text appearances,
 * compound drawables, drawable padding, enabled state and the second text's hint. The right-hand
 * drawable of the second text follows the enabled state. setEnabled clears it when disabled, and
 * when enabled it restores either the attribute drawable kept in image2Drawable or an arrow
 * resource. Callers can reach both TextViews through the getters, or change only the enabled flag
 * through setEnableWithoutDrawableChanged.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.R;

public class SeparateListItem extends FrameLayout {

    protected TextView mText1;
    protected TextView mText2;

    /**
     * Drawable from attribute index 9, kept so that setEnabled(true) can put it back; when it is
     * null, setEnabled uses the arrow resource instead.
     */
    protected Drawable image2Drawable;

    public SeparateListItem(Context context) {
        this(context, null);
    }

    public SeparateListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeparateListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before the lookups below. Attaching to this makes the layout's
        // children descendants of this view, so text1 and text2 are found by the platform ids.
        LayoutInflater.from(context).inflate(R.layout.list_item_separate, this, true);
        mText1 = findViewById(android.R.id.text1);
        mText2 = findViewById(android.R.id.text2);
        // Attributes are read by position in the SeparateListItem styleable, so these index
        // numbers must match the declared attribute order.
        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SeparateListItem, defStyleAttr, 0);
        setText1(a.getText(0));
        setText2(a.getText(1));
        setColor1(a.getColor(3, ContextCompat.getColor(context, R.color.text_color_normal)));
        setColor2(a.getColor(4, ContextCompat.getColor(context, R.color.text_color_normal)));
        setImageDrawable2Gone(a.getBoolean(10, false));
        // -1 marks an absent appearance attribute, in which case the inflated style is kept.
        int ap1 = a.getResourceId(5, -1);
        if (ap1 != -1) {
            mText1.setTextAppearance(context, ap1);
        }
        int ap2 = a.getResourceId(6, -1);
        if (ap2 != -1) {
            mText2.setTextAppearance(context, ap2);
        }
        setImageDrawable1(a.getDrawable(8));
        setImageDrawable2(a.getDrawable(9));
        image2Drawable = a.getDrawable(9);
        // Both padding attributes fall back to this pixel offset taken from
        // R.dimen.default_padding.
        int defaultDrawablePadding = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        setDrawablePadding1(a.getDimensionPixelOffset(11, defaultDrawablePadding));
        setDrawablePadding2(a.getDimensionPixelOffset(12, defaultDrawablePadding));
        // Enabled defaults to true. Because setEnabled is overridden, this call also decides the
        // second text's right drawable and replaces what the lines above set.
        setEnabled(a.getBoolean(15, true));
        setText2Hint(a.getString(14));
        a.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mText2.setEnabled(enabled);
        if (!enabled) {
            setImageDrawable2Gone(!enabled);
        } else {
            if (image2Drawable == null) {
                setImageResource2(R.drawable.ic_arrow_right);
            } else {
                setImageDrawable2(image2Drawable);
            }
        }
    }

    /**
     * Changes only the container's enabled flag; the second text and its drawable keep their
     * current state.
     */
    public void setEnableWithoutDrawableChanged(boolean enabled) {
        super.setEnabled(enabled);
    }

    /**
     * Only true has an effect; false leaves the existing drawables in place.
     */
    private void setImageDrawable2Gone(boolean enableGone) {
        if (enableGone) {
            mText2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void setColor1(int color) {
        mText1.setTextColor(color);
    }

    public void setColor2(int color) {
        mText2.setTextColor(color);
    }

    public TextView getText1() {
        return mText1;
    }

    public TextView getText2() {
        return mText2;
    }

    public void setText1(CharSequence text1) {
        mText1.setText(text1);
    }

    public void setText2(CharSequence text2) {
        mText2.setText(text2);
    }

    /**
     * A null drawable is ignored, so this cannot clear an existing left drawable. A non-null one
     * replaces all four compound drawables of the first text, leaving only the left one.
     */
    public void setImageDrawable1(Drawable image1) {
        if (image1 != null) {
            mText1.setCompoundDrawablesWithIntrinsicBounds(image1, null, null, null);
        }
    }

    public void setImageResource1(int res1) {
        setImageDrawable1(ResourcesCompat.getDrawable(getContext().getResources(), res1, getContext().getTheme()));
    }

    /**
     * Puts the drawable on the right of the second text and clears the other three sides; null is
     * ignored.
     */
    public void setImageDrawable2(Drawable image2) {
        if (image2 != null) {
            mText2.setCompoundDrawablesWithIntrinsicBounds(null, null, image2, null);
            mText2.setCompoundDrawablesWithIntrinsicBounds(null, null, image2, null);
        }
    }

    public void setImageResource2(int res2) {
        setImageDrawable2(ResourcesCompat.getDrawable(getContext().getResources(), res2, getContext().getTheme()));
    }

    public void setDrawablePadding1(int padding1) {
        mText1.setCompoundDrawablePadding(padding1);
    }

    public void setDrawablePadding2(int padding2) {
        mText2.setCompoundDrawablePadding(padding2);
    }

    /**
     * Resolves the string resource and passes it to the String overload.
     */
    public void setText2Hint(int resId) {
        setText2Hint(getResources().getString(resId));
    }

    public void setText2Hint(String res) {
        mText2.setHint(res);
    }
}
