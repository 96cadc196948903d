package com.ralmebex;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Application base of the library: keeps the running instance for the static accessors and
 * initialises Fresco, which every SimpleDraweeView needs.
 */
public class Ralmebex extends Application {

    private static Ralmebex sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        Fresco.initialize(this);
    }

    public static Context getAppContext() {
        return sInstance;
    }

    public static Resources getAppResources() {
        return sInstance.getResources();
    }
}
