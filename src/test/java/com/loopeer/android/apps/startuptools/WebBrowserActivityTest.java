/*
 * Tests WebBrowserActivity, which reads a title and an address from the Navigator extras, shows
 * the title in the support action bar and loads the address into its WebView. A missing address
 * loads about:blank. The error test calls the WebViewClient the activity installed directly, with
 * hand-built request and error objects: only a failure of the main frame shows a toast, made of a
 * fixed prefix and the error description.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.loopeer.android.apps.startuptools.ui.activity.WebBrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserActivityTest {

    private static WebBrowserActivity open(String title, String url) {
        // The extras use the same Navigator keys the app uses when it opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra(Navigator.EXTRA_WEB_TITLE, title)
                .putExtra(Navigator.EXTRA_WEB_URL, url);
        return Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
    }

    @Test
    public void showsTitleAndLoadsUrl() {
        WebBrowserActivity web = open("创业工具指南", "http://localhost/articles/guide.html");
        assertEquals("创业工具指南", web.getSupportActionBar().getTitle().toString());
        WebView webView = web.findViewById(R.id.web_view);
        // The shadow records the last URL passed to loadUrl, so no page is fetched.
        assertEquals("http://localhost/articles/guide.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** No address: a blank page. A failed page load toasts; a failed sub-resource does not. */
    @Test
    public void missingUrlAndLoadErrorsAreReported() {
        WebBrowserActivity web = open("创业工具指南", null);
        WebView webView = web.findViewById(R.id.web_view);
        // With a null address the activity still loads something: about:blank.
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());

        // The client the activity set on the WebView, so its error handling can be called without
        // a real load.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The toast count is taken first, so the check below does not depend on toasts shown while
        // the screen opened.
        int toasts = ShadowToast.shownToastCount();
        client.onReceivedError(webView, request(false), error("图片无法加载"));
        // A sub-resource request (isForMainFrame false) must leave the toast count unchanged.
        assertEquals(toasts, ShadowToast.shownToastCount());
        client.onReceivedError(webView, request(true), error("无法连接服务器"));
        // For the main frame the toast is the fixed prefix followed by the error's description.
        assertEquals("网页加载失败：无法连接服务器", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Only isForMainFrame varies; the URL and the other fields are fixed, since the error handling
     * decides on the frame.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("http://localhost/articles/guide.html"); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /**
     * Every error built here has code ERROR_CONNECT; only the description changes.
     */
    private static WebResourceError error(String description) {
        return new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            @Override public CharSequence getDescription() { return description; }
        };
    }
}
