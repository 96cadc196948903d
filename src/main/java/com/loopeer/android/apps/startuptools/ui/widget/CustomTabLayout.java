/*
 * TabLayout subclass that adds no behaviour. Its three constructors only pass their arguments
 * through, so it can be created in code or inflated from XML.
 */
package com.loopeer.android.apps.startuptools.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The design-library TabLayout under the name the category screen's layout uses.
 */
public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
