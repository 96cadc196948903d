/*
 * Holds a WebView and the IWeb that supplies its URL and receives load errors, and gives
 * subclasses the steps to configure, load, stop and destroy it. Subclasses assign mWebView. Every
 * method here except destoryView uses it without a null check, so it must be set before they run.
 */
package com.valvanor.uimanager.webpage;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvanor.uimanager.UIManager;
import com.valvanor.uipattern.IWeb;

public class WebManager extends UIManager {

    protected WebView mWebView;
    protected Context mContext;
    protected IWeb mIWeb;

    public WebManager(Context context, IWeb mIWeb) {
        this.mContext = context;
        this.mIWeb = mIWeb;
    }

    protected void initWebView() {
        // JavaScript and DOM storage are switched on before the client is installed and any URL
        // loads.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        setUpWebClient();
    }

    protected void loadUrl() {
        loadWeb(mIWeb.getUrl());
    }

    protected void stopLoading() {
        mWebView.stopLoading();
    }

    private void setUpWebClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every navigated link inside this
                // same WebView.
                view.loadUrl(url);
                return true;
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures reach IWeb, so a failed subresource does not report the
                // page as broken. The SDK check guards isForMainFrame, which needs API 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame()) {
                    mIWeb.loadWebError(error.getDescription().toString());
                }
            }
        });
    }

    protected void destoryView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void loadWeb(String url) {
        mWebView.loadUrl(url);
    }
}
