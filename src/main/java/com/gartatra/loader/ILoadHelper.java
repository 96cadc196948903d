package com.gartatra.loader;

import android.view.View;

/**
 * Switches a container view between progress, empty, error and its own content.
 */
public interface ILoadHelper {

    /**
     * Finds the container in root, or in the activity when root is null.
     */
    void inflateView(View root);

    View getParentView();

    void showProgress();

    void showEmpty();

    void showError();

    void showContent();
}
