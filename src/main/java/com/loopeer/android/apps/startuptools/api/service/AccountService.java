/*
 * Declares Retrofit account endpoints in the asynchronous style: each method returns void and
 * hands its result to the last argument, a callback or DataLoader. Requests send either
 * form-encoded fields or a converted body object.
 */
package com.loopeer.android.apps.startuptools.api.service;

import com.ralmebex.http.DataLoader;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.model.Account;
import com.loopeer.android.apps.startuptools.model.Investor;
import com.loopeer.android.apps.startuptools.model.params.AccountParams;
import com.loopeer.android.apps.startuptools.model.params.QuickLoginParams;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface AccountService {
    @FormUrlEncoded
    @POST("/account/avatar")
    void updateAvatar(@Field("account_id") String accountId,
                      @Field("token") String token,
                      @Field("avatar") String avatar,
                      BaseHttpCallback<Account> callback);

    /**
     * AccountParams is serialized as the request body by the converter the RestAdapter uses, not
     * as form fields.
     */
    @POST("/account/update")
    void updateAccount(
            @Body AccountParams updateParams,
            BaseHttpCallback<Account> callback);

    @POST("/account/quickLogin")
    void quickLogin (@Body QuickLoginParams account,
                    BaseHttpCallback<Account> callback);

    /**
     * scan_account_id picks which account is fetched, and no token is sent.
     */
    @GET("/account/detail")
    void getAccountDetail(
            @Query("scan_account_id") String scanAccountId,
            BaseHttpCallback<Account> callback);

    /**
     * Page and page size go as query strings, for example page "1" and page_size "20". The results
     * go to a DataLoader of Investor rather than to BaseHttpCallback.
     */
    @GET("/account/investor")
    void getInvestorList(
            @Query("page") String page,
            @Query("page_size") String pageSize,
            DataLoader<Investor> dataLoader);

}
