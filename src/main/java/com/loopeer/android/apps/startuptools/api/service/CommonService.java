/*
 * Declares the Retrofit endpoints for the recommended item, the dashboard, the advert list and
 * keyword search, each returned as an RxJava Observable.
 */
package com.loopeer.android.apps.startuptools.api.service;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.http.ResponseWithError;
import com.loopeer.android.apps.startuptools.model.Advert;
import com.loopeer.android.apps.startuptools.model.Dashboard;
import com.loopeer.android.apps.startuptools.model.Recommend;
import com.loopeer.android.apps.startuptools.model.Search;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface CommonService {

    @GET("search/recommend")
    Observable<BaseResponse<Recommend>> getRecommend();

    /**
     * Unlike the other calls here, the dashboard is wrapped in ResponseWithError rather than
     * BaseResponse.
     */
    @GET("dashboard")
    Observable<ResponseWithError<Dashboard>> getDashboard();

    @GET("adverts")
    Observable<BaseResponse<List<Advert>>> getAdvert();

    /**
     * The search key goes out as the content query parameter.
     */
    @GET("search")
    Observable<BaseResponse<Search>> getSearch(@Query("content") String key);
}
