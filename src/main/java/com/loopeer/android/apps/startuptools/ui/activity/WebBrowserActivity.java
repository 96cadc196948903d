package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.valvanor.uipattern.IWeb;

/**
 * Web page viewer. As an IWeb, UIPatternActivity gives it the web layout and a manager that loads
 * getUrl() in onPostCreate. The action bar shows the page title passed in.
 */
public class WebBrowserActivity extends LittleLotusBaseActivity implements IWeb {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(Navigator.EXTRA_WEB_TITLE));
    }

    /**
     * Callers may pass no address; a blank page loads then.
     */
    @Override
    public String getUrl() {
        String url = getIntent().getStringExtra(Navigator.EXTRA_WEB_URL);
        return TextUtils.isEmpty(url) ? "about:blank" : url;
    }

    @Override
    public void loadWebError(String error) {
        showToast(getString(R.string.web_load_error, error));
    }
}
