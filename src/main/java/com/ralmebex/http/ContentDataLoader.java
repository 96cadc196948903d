/*
 * Loads one value of type T through the Loader's observable, keeps the last successful payload in
 * mData and reports success, failure and finish to an optional RequestCallback. refresh returns
 * early while a load is running or when requestData gives null; otherwise it calls beforeRefresh,
 * subscribes, and clears the loading flag through onRequestFinish on either completion or error.
 * destroy unsubscribes the current subscription.
 */
package com.ralmebex.http;

import rx.Observable;
import rx.Subscription;

public class ContentDataLoader<T> {
    private Loader<T> mLoader;
    private RequestCallback<T> mRequestCallback;
    private T mData;
    private Subscription mSubscription;
    private boolean mIsLoading;

    public ContentDataLoader(Loader<T> loader, RequestCallback<T> requestCallback) {
        this.mLoader = loader;
        this.mRequestCallback = requestCallback;
    }

    public void setData(final T data) {
        mData = data;
    }

    public void refresh() {
        // mIsLoading is cleared only in onRequestFinish, so a second refresh during a running
        // request does nothing.
        if (mIsLoading){
            return;
        }
        if (mLoader.requestData() == null) {
            return;
        }

        mIsLoading = true;
        mLoader.beforeRefresh();
        mSubscription = mLoader.requestData().subscribe(baseResponse -> {
                    // A failed response leaves mData untouched, so getData keeps returning the
                    // previous successful value.
                    if (baseResponse.isSuccessed()) {
                        mData = baseResponse.mData;
                        if (mRequestCallback != null) {
                            mRequestCallback.onRequestSuccess(baseResponse);
                        }
                    } else {
                        if (mRequestCallback != null) {
                            mRequestCallback.onRequestFailure(baseResponse, baseResponse.mMsg);
                        }
                    }
                },
                throwable -> {
                    // onCompleted is not called after an error, so finish here as well
                    onRequestFinish();
                },
                this::onRequestFinish);
    }

    private void onRequestFinish() {
        mIsLoading = false;
        if (mRequestCallback != null) {
            mRequestCallback.onRequestFinish();
        }
    }

    public T getData() {
        return this.mData;
    }

    public void destroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    public interface Loader<T> {
        Observable<BaseResponse<T>> requestData();

        void beforeRefresh();
    }
}
