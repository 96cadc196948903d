/*
 * Makes a view's outline follow its bounds rectangle, for shadow and clipping purposes.
 */
package com.loopeer.android.apps.startuptools.ui.widget;

import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewUtilsLollipop {
    static void setBoundsViewOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
