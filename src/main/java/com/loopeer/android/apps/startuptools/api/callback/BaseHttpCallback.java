/*
 * Extends the library callback so that every request outcome also dismisses the calling screen's
 * progress indicator, when a Context was given. Failures are also shown as toasts. Each override
 * runs the superclass handler first, then shows any toast, then dismisses the indicator.
 */
package com.loopeer.android.apps.startuptools.api.callback;

import android.content.Context;

import com.ralmebex.http.Response;
import com.ralmebex.ui.BaseActivity;
import com.loopeer.android.apps.startuptools.StartUpToolsApp;

import retrofit.RetrofitError;

public class BaseHttpCallback<T> extends com.ralmebex.http.BaseHttpCallback<T> {

    /**
     * Stays null with the no-arg constructor, and then nothing is dismissed. When set, it must be
     * a BaseActivity, because every handler casts it to one.
     */
    private Context mContext;

    /**
     * Leaves mContext null, so the handlers only show toasts and never touch a screen.
     */
    public BaseHttpCallback() {
    }

    public BaseHttpCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onRequestComplete(Response<T> response) {
        super.onRequestComplete(response);
        if (mContext != null) {
            ((BaseActivity) mContext).dismissProgressLoading();
        }
    }

    @Override
    public void onRequestFailure(Response<T> response) {
        super.onRequestFailure(response);
        // 401 failures are not shown as a toast
        if (response.mCode != 401) {
            StartUpToolsApp.showToast(response.mMsg);
        }
        if (mContext != null) {
            ((BaseActivity) mContext).dismissProgressLoading();
        }
    }

    @Override
    public void onRequestFailure(RetrofitError retrofitError) {
        super.onRequestFailure(retrofitError);
        // Unlike the Response failure, there is no status check here: every transport error shows
        // its message.
        StartUpToolsApp.showToast(retrofitError.getMessage());
        if (mContext != null) {
            ((BaseActivity) mContext).dismissProgressLoading();
        }
    }

    @Override
    public void onRequestNetworkError() {
        super.onRequestNetworkError();
        // A fixed message, shown whenever the request could not reach the network.
        StartUpToolsApp.showToast("网络连接错误，请检查网络");
        if (mContext != null) {
            ((BaseActivity) mContext).dismissProgressLoading();
        }
    }
}
