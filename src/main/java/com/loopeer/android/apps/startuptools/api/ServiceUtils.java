/*
 * Creates one Retrofit instance lazily, on the first getApiService call. It is built from the base
 * URL resource with an OkHttp client, Gson conversion and the custom Rx call adapter, and callers
 * create service interfaces from getRetrofit.
 */
package com.loopeer.android.apps.startuptools.api;

import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.calladapter.RxCallAdapterFactory;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance that every service interface is created from. The base URL is
 * the string resource api_base_url.
 */
public class ServiceUtils {

    private static ServiceUtils sApiService;

    private final Retrofit mRetrofit;

    private ServiceUtils(String baseUrl) {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build();
    }

    /**
     * Synchronized so that two threads calling it for the first time cannot build two instances.
     */
    public static synchronized ServiceUtils getApiService() {
        if (sApiService == null) {
            sApiService = new ServiceUtils(LittleLotusApp.getAppResources().getString(R.string.api_base_url));
        }
        return sApiService;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }
}
