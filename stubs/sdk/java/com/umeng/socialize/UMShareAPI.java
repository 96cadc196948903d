// Stand-in for the Umeng social share SDK's entry point (com.umeng.socialize.UMShareAPI). No network
// and no platform SDK: a share is handed to the platform's installed app as a send intent, and its
// outcome is reported to the share's listener on the main thread: onError when the app is missing
// or cannot take the share, otherwise what the app answers through the host activity's
// onActivityResult (RESULT_OK: onResult, RESULT_CANCELED: onCancel, anything else: onError).
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /**
     * Request code of the share intent; results with other codes are not for this API.
     */
    private static final int REQUEST_CODE_SHARE = 0x5348;

    private static UMShareAPI sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA mPendingPlatform;
    private UMShareListener mPendingListener;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    void doShare(Activity activity, SHARE_MEDIA platform, Intent intent, UMShareListener listener) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            deliverError(platform, listener, new IllegalStateException(platform + ": app not installed (" + platform.getPackageName() + ")"));
            return;
        }
        // A share started before the previous one answered replaces it.
        mPendingPlatform = platform;
        mPendingListener = listener;
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_SHARE);
        } catch (ActivityNotFoundException e) {
            mPendingPlatform = null;
            mPendingListener = null;
            deliverError(platform, listener, e);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE || mPendingListener == null) return;
        SHARE_MEDIA platform = mPendingPlatform;
        UMShareListener listener = mPendingListener;
        mPendingPlatform = null;
        mPendingListener = null;
        if (resultCode == Activity.RESULT_OK) {
            mMainHandler.post(() -> listener.onResult(platform));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            mMainHandler.post(() -> listener.onCancel(platform));
        } else {
            deliverError(platform, listener, new IllegalStateException(platform + ": share failed, result code " + resultCode));
        }
    }

    private void deliverError(SHARE_MEDIA platform, UMShareListener listener, Throwable throwable) {
        if (listener == null) return;
        mMainHandler.post(() -> listener.onError(platform, throwable));
    }
}
