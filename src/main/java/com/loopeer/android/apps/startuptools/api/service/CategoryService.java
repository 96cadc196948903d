/*
 * Declares the Retrofit endpoints for categories: a list filtered by type, one category by id with
 * related data named by include, and a category's services paged by limit and page. Each call
 * returns an RxJava Observable of BaseResponse.
 */
package com.loopeer.android.apps.startuptools.api.service;

import com.ralmebex.http.BaseResponse;
import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CategoryService {

    @GET("categories")
    Observable<BaseResponse<List<Category>>> getCategory(@Query("type") String type);

    @GET("categories/{id}")
    Observable<BaseResponse<Category>> getCategoryChildren(@Path("id") String id, @Query("include") String include);

    /**
     * Limit and page are sent as query strings, so callers pass numbers already turned into text.
     */
    @GET("categories/{id}/services")
    Observable<BaseResponse<List<ServiceCompany>>> getCategoryService(@Path("id") String id, @Query("limit") String limit, @Query("page") String page);
}
