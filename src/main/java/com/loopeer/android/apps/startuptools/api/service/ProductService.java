/*
 * Declares Retrofit endpoints that fetch a product or a company by id, post a recommended service
 * as a form, and record a consultation on a product.
 */
package com.loopeer.android.apps.startuptools.api.service;

import com.ralmebex.http.BaseResponse;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ProductService {
    @GET("products/{id}")
    Observable<BaseResponse<ServiceCompany>> getServiceDetail(@Path("id") String id, @Query("include") String include);

    @GET("companies/{id}")
    Observable<BaseResponse<ServiceCompany>> getCompanyDetail(@Path("id") String id, @Query("include") String include);

    /**
     * The four arguments become URL-encoded form fields in the POST body.
     */
    @FormUrlEncoded
    @POST("products/recommend")
    Observable<BaseResponse> submitRecService(@Field("name") String name, @Field("link") String link, @Field("company") String company, @Field("contact") String contact);

    /**
     * The POST has no body; only the product id in the path identifies the request.
     */
    @POST("products/{id}/consult")
    Observable<BaseResponse> doCallCount(@Path("id") String id);
}
