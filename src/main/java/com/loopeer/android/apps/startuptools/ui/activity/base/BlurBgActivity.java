/*
 * Base for activities that follow the application's blur-image observable. Each one registers as
 * an observer in onCreate and unregisters in onDestroy. Subclasses must implement update() and
 * getBlurLayout(), and closing any of them fades out.
 */
package com.loopeer.android.apps.startuptools.ui.activity.base;

import android.os.Bundle;
import android.view.View;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.StartUpToolsApp;

import java.util.Observer;

public abstract class BlurBgActivity extends StartUpToolsBaseActivity implements Observer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((StartUpToolsApp) getApplicationContext()).getBlurImageObservable().addObserver(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering matters because the observable lives on the application object and would
        // otherwise keep a reference to this destroyed activity.
        super.onDestroy();
        ((StartUpToolsApp) getApplicationContext()).getBlurImageObservable().deleteObserver(this);
    }

    public abstract View getBlurLayout();

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing animation with a fade in and fade out.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
