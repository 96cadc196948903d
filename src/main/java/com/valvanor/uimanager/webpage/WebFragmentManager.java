/*
 * Binds a WebManager to a fragment's lifecycle. onCreateView inflates the web layout,
 * onViewCreated finds and configures the WebView, and onActivityCreated loads the IWeb URL.
 * onStopped halts loading. The WebView is destroyed in onDestroyView rather than onDestroyed.
 * loadUrl relies on onViewCreated having set mWebView first.
 */
package com.valvanor.uimanager.webpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valvanor.uimanager.FragmentLifecycleCallbacks;
import com.valvanor.uipattern.IWeb;
import com.ralmebex.R;

public class WebFragmentManager extends WebManager implements FragmentLifecycleCallbacks {

    public WebFragmentManager(Context context, IWeb mIWeb) {
        super(context, mIWeb);
    }

    @Override
    public void onCreated() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment attaches the returned view to the container
        // itself.
        return inflater.inflate(R.layout.valvanor_layout_web, container, false);
    }

    @Override
    public void onViewCreated(View view) {
        mWebView = view.findViewById(R.id.web_view);
        initWebView();
    }

    @Override
    public void onActivityCreated() {
        loadUrl();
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
    }

    @Override
    public void onDestroyView() {
        destoryView();
    }
}
