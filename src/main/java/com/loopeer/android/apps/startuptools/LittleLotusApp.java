/*
 * Application class that installs MultiDex when the base context is attached and offers static
 * helpers for short toasts and string lookups through the app-wide context and resources.
 */
package com.loopeer.android.apps.startuptools;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.multidex.MultiDex;
import android.widget.Toast;

public class LittleLotusApp extends BaseApp {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes kept in secondary dex files can load during startup.
        MultiDex.install(this);
    }

    public static Toast showToast(String text) {
        Toast toast = Toast.makeText(getAppContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static Toast showToast( @StringRes int resId) {
        Toast toast = Toast.makeText(getAppContext(), resId, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }

    public static String getAppString( @StringRes int resId) {
        return getAppResources().getString(resId);
    }

}
