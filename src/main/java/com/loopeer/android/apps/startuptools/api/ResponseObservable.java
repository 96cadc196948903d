package com.loopeer.android.apps.startuptools.api;

import com.ralmebex.http.BaseResponse;

import rx.Observable;

public class ResponseObservable {

    /**
     * Emits the data of successful responses only; failed ones are dropped, so subscribers that
     * pass only onNext never see them.
     */
    public static <T> Observable<T> unwrap(Observable<BaseResponse<T>> observable) {
        return observable
                .filter(BaseResponse::isSuccessed)
                .map(response -> response.mData);
    }
}
