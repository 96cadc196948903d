/*
 * Receives a request's outcome: success or failure with the response, then finish.
 */
package com.ralmebex.http;

public interface RequestCallback<T> {
    void onRequestSuccess(BaseResponse<T> t);

    void onRequestFinish();

    void onRequestFailure(BaseResponse<T> t, String errorMsg);
}
