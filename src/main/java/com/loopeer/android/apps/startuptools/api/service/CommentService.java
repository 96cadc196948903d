/*
 * Declares Retrofit comment endpoints: one form-encoded submit and three paged GET lists. Each
 * list delivers Comment items to a DataLoader. The product and question lists send account_id and
 * token. The general list is filtered only by relation and comment type.
 */
package com.loopeer.android.apps.startuptools.api.service;

import com.ralmebex.http.DataLoader;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.model.Comment;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

public interface CommentService {

    /**
     * Every argument is a form field, including reply_id and comment_type. The raw
     * BaseHttpCallback leaves the response body type unspecified.
     */
    @FormUrlEncoded
    @POST("/comment/submit")
    void commentSubmit (
            @Field("account_id") String accountId,
            @Field("token") String token,
            @Field("relation_id") String relationId,
            @Field("reply_id") String replyId,
            @Field("content") String content,
            @Field("comment_type") String commentType,
            BaseHttpCallback callback);

    /**
     * Lists product comments for scan_account_id. The caller's account_id and token go along as
     * query parameters, and page and page_size are passed as strings.
     */
    @GET("/comment/productComment")
    void getProductComment (
            @Query("account_id") String accountId,
            @Query("token") String token,
            @Query("scan_account_id") String scanAccountId,
            @Query("page") String page,
            @Query("page_size") String pageSize,
            DataLoader<Comment> CommentListener);

    /**
     * Same parameters as the product comment list, but it hits the question comment endpoint.
     */
    @GET("/comment/questionComment")
    void getQuestionComment (@Query("account_id") String accountId,
                             @Query("token") String token,
                             @Query("scan_account_id") String scanAccountId,
                             @Query("page") String page,
                             @Query("page_size") String pageSize,
                             DataLoader<Comment> CommentListener);

    /**
     * Takes no account_id or token. Comments are selected by relation_id and comment_type, the
     * same pair that the submit call sends.
     */
    @GET("/comment/list")
    void getCommentList (
            @Query("relation_id") String relationId,
            @Query("comment_type") String commentType,
            @Query("page") String page,
            @Query("page_size") String pageSize,
            DataLoader<Comment> CommentListener);
}
