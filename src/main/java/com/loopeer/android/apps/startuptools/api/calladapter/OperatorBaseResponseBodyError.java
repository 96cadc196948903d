package com.loopeer.android.apps.startuptools.api.calladapter;

import com.ralmebex.http.BaseResponse;

import retrofit2.adapter.rxjava.HttpException;
import rx.Observable;
import rx.Subscriber;

/**
 * Turns a transport error (no connection, an HTTP error status, an unreadable body) into a failed
 * BaseResponse followed by completion, so subscribers without an error handler see a response
 * whose isSuccessed() is false instead of an onError. mCode is the HTTP status, or -1 when there
 * was no HTTP answer; mMsg is the error message.
 */
public class OperatorBaseResponseBodyError<T> implements Observable.Operator<BaseResponse<T>, BaseResponse<T>> {

    @Override
    public Subscriber<? super BaseResponse<T>> call(final Subscriber<? super BaseResponse<T>> child) {
        return new Subscriber<BaseResponse<T>>(child) {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                BaseResponse<T> response = new BaseResponse<>();
                response.mCode = e instanceof HttpException ? ((HttpException) e).code() : -1;
                response.mMsg = e.getMessage();
                child.onNext(response);
                child.onCompleted();
            }

            @Override
            public void onNext(BaseResponse<T> response) {
                child.onNext(response);
            }
        };
    }
}
