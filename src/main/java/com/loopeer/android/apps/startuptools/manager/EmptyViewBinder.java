/*
 * Supplies a fixed layout as a view for ViewBindHelper users: it inflates the layout given to the
 * constructor and needs no binding afterwards.
 */
package com.loopeer.android.apps.startuptools.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartatra.ViewBindHelper;

public class EmptyViewBinder implements ViewBindHelper {

    private int layoutResId;

    public EmptyViewBinder(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup viewParent) {
        // With attachToRoot false the parent only supplies layout params, and adding the view
        // stays with the caller.
        return inflater.inflate(layoutResId, viewParent, false);
    }

    @Override
    public void viewCreate(View view) {
        // do nothing or save ViewHolder
    }
}
