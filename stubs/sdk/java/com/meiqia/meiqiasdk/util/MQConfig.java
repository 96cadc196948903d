// Stand-in for the Meiqia chat SDK's configuration (com.meiqia.meiqiasdk.util.MQConfig): no network.
// init checks the app key and answers with a client id kept for this install; ui holds the settings
// the stand-in chat screen (MQConversationActivity) reads.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.uilimageloader.UILImageLoader;

import java.util.UUID;

public class MQConfig {

    private static final int ERROR_CODE_APPKEY_EMPTY = 1;

    private static final String PREFS_NAME = "meiqia_sdk";
    private static final String KEY_CLIENT_ID = "client_id";

    public static class ui {
        public enum MQTitleGravity {
            LEFT, CENTER
        }

        public static MQTitleGravity titleGravity = MQTitleGravity.CENTER;
    }

    /**
     * The callback runs on the main thread after this call returns.
     */
    public static void init(Context context, String appKey, UILImageLoader imageLoader, OnInitCallback callback) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (TextUtils.isEmpty(appKey)) {
            handler.post(() -> callback.onFailure(ERROR_CODE_APPKEY_EMPTY, "appkey is empty"));
            return;
        }
        String clientId = getClientId(context.getApplicationContext());
        handler.post(() -> callback.onSuccess(clientId));
    }

    private static String getClientId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }
}
