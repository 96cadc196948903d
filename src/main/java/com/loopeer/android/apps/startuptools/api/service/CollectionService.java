/*
 * Declares Retrofit endpoints that list collections and page through the companies of one
 * collection, each returning an Observable of BaseResponse.
 */
package com.loopeer.android.apps.startuptools.api.service;

import com.ralmebex.http.BaseResponse;
import com.loopeer.android.apps.startuptools.model.Collection;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CollectionService {

    @GET("collections")
    Observable<BaseResponse<List<Collection>>> getCollection();

    /**
     * The parameter order here is page before limit, the reverse of
     * CategoryService.getCategoryService.
     */
    @GET("collections/{id}/companies")
    Observable<BaseResponse<List<ServiceCompany>>> getCollectionDetail(@Path("id") String id, @Query("page") String page, @Query("limit") String limit);
}
