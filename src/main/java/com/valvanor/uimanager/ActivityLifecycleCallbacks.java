/*
 * Lifecycle stage hooks implemented by the activity-side content and recycler managers.
 */
package com.valvanor.uimanager;

public interface ActivityLifecycleCallbacks {

    void onCreated();

    void onPostCreated();

    void onStarted();

    void onResumed();

    void onPaused();

    void onStopped();

    void onDestroyed();

}
