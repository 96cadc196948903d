/*
 * Binds a WebManager to an activity's lifecycle. After creation it finds web_view in the activity,
 * configures it and loads the IWeb URL. On stop it halts loading, and on destroy it destroys the
 * WebView.
 */
package com.valvanor.uimanager.webpage;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.valvanor.uimanager.ActivityLifecycleCallbacks;
import com.valvanor.uipattern.IWeb;
import com.ralmebex.R;

public class WebActivityManager extends WebManager implements ActivityLifecycleCallbacks {

    public WebActivityManager(Context context, IWeb mIWeb) {
        super(context, mIWeb);
    }

    @Override
    public void onCreated() {
    }

    @Override
    public void onPostCreated() {
        // The cast needs the context passed to the constructor to be an Activity.
        mWebView = ((Activity) mContext).findViewById(R.id.web_view);
        initWebView();
        loadUrl();
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onResumed() {
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onStopped() {
        stopLoading();
    }

    @Override
    public void onDestroyed() {
        destoryView();
    }
}
