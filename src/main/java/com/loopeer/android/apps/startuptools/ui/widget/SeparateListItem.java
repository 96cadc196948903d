/*
 * Builds a list row from an inflated layout with two text views. text1 is a left-side label with
 * an optional left drawable; text2 is a right-side value with a right drawable, a hint and the
 * enabled state. The constructor reads styleable attributes by index and routes each through the
 * public setters. setEnabled ties text2's drawable to the enabled state: disabled clears it, and
 * enabled restores the drawable from attributes or else a default arrow.
 * setEnableWithoutDrawableChanged skips that coupling.
 */
package com.loopeer.android.apps.startuptools.ui.widget;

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
    protected Drawable image2Drawable;

    public SeparateListItem(Context context) {
        this(context, null);
    }

    public SeparateListItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeparateListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with attachToRoot true makes the layout's views children of this frame, so the
        // two lookups below find them; the layout must define android.R.id.text1 and text2.
        LayoutInflater.from(context).inflate(R.layout.list_item_separate, this, true);

        mText1 = findViewById(android.R.id.text1);
        mText2 = findViewById(android.R.id.text2);

        // The numeric indices are positions within the SeparateListItem styleable array; indices
        // 2, 7 and 13 are not read here.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeparateListItem, defStyleAttr, 0);
        setText1(typedArray.getText(0));
        setText2(typedArray.getText(1));

        setColor1(typedArray.getColor(3, ContextCompat.getColor(context, R.color.text_color_primary)));
        setColor2(typedArray.getColor(4, ContextCompat.getColor(context, R.color.text_color_secondary)));

        setImageDrawable2Gone(typedArray.getBoolean(10, false));
        // -1 marks an unset appearance, since getResourceId returns the given default when the
        // attribute is absent.
        int ap1 = typedArray.getResourceId(5, -1);
        if (ap1 != -1) {
            mText1.setTextAppearance(context, ap1);
        }

        int ap2 = typedArray.getResourceId(6, -1);
        if (ap2 != -1) {
            mText2.setTextAppearance(context, ap2);
        }
        // A null drawable is ignored by the setters, so an unset attribute leaves text1 and text2
        // with whatever drawables the layout gave them.
        setImageDrawable1(typedArray.getDrawable(8));
        setImageDrawable2(typedArray.getDrawable(9));
        // Kept so setEnabled can put this drawable back after the row is disabled and enabled
        // again.
        image2Drawable = typedArray.getDrawable(9);

        int defaultDrawablePadding = context.getResources().getDimensionPixelOffset(R.dimen.default_padding);
        setDrawablePadding1(typedArray.getDimensionPixelOffset(11, defaultDrawablePadding));
        setDrawablePadding2(typedArray.getDimensionPixelOffset(12, defaultDrawablePadding));

        // image2Drawable is already assigned at this point, so enabling picks it up. With no
        // drawable attribute and the default true, text2 ends up showing ic_arrow_right.
        setEnabled(typedArray.getBoolean(15, true));
        // getString returns null for an unset attribute, which leaves text2 with no hint.
        setText2Hint(typedArray.getString(14));

        typedArray.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mText2.setEnabled(enabled);
        if (!enabled) {
            setImageDrawable2Gone(!enabled);
        } else if (image2Drawable == null) {
            setImageResource2(R.drawable.ic_arrow_right);
        } else {
            setImageDrawable2(image2Drawable);
        }
    }

    /**
     * Changes only this frame's enabled flag, leaving text2's enabled state and its right drawable
     * as they were.
     */
    public void setEnableWithoutDrawableChanged(boolean enabled) {
        super.setEnabled(enabled);
    }

    private void setImageDrawable2Gone(boolean gone) {
        // Passing false does nothing; only true clears text2's compound drawables.
        if (gone) {
            mText2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void setColor1(int color) {
        mText1.setTextColor(color);
    }

    public void setColor2(int color){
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

    public void setImageDrawable1(Drawable image1) {
        // Setting the left drawable also clears any top, right or bottom drawable on text1.
        if (image1 != null) {
            mText1.setCompoundDrawablesWithIntrinsicBounds(image1, null, null, null);
        }
    }

    public void setImageResource1(int res1) {
        setImageDrawable1(ResourcesCompat.getDrawable(getContext().getResources(), res1, getContext().getTheme()));
    }

    public void setImageDrawable2(Drawable image2) {
        // Replaces all of text2's compound drawables with just this right-side one.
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

    public void setText2Hint(int resId) {
        setText2Hint(getResources().getString(resId));
    }

    public void setText2Hint(String res) {
        mText2.setHint(res);
    }
}
