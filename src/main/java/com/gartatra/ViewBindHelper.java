package com.gartatra;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies a view for one of a helper's slots: createView builds it without attaching it to
 * parent, and viewCreate is told once it has been added.
 */
public interface ViewBindHelper {
    View createView(LayoutInflater inflater, ViewGroup parent);

    void viewCreate(View view);
}
