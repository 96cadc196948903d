/*
 * Lifecycle hooks implemented by the fragment-side managers. onCreateView builds a view from an
 * inflater and container, and onViewCreated receives a view.
 */
package com.valvanor.uimanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycleCallbacks {


    void onCreated();

    View onCreateView(LayoutInflater inflater, ViewGroup container);

    void onViewCreated(View view);

    void onActivityCreated();

    void onResumed();

    void onPaused();

    void onStopped();

    void onDestroyView();

    void onDestroyed();

}
