/*
 * Sets the about layout and title, then formats the about_version string with this build's version
 * name into the version text view.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.BuildConfig;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;

/**
 * Shows the app name and this build's version.
 */
public class AboutActivity extends LittleLotusBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.about_title);
        TextView version = findViewById(R.id.text_about_version);
        version.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }
}
