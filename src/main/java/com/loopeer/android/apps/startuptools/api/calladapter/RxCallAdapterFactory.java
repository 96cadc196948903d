/*
 * Retrofit call adapter factory that delegates to RxJava's own factory and decorates only
 * Observable results. get asks the wrapped factory first and wraps its adapter for Observable
 * return types. adapt may lift the BaseResponse error operator, then sets the subscribe and
 * observe threads.
 */
package com.loopeer.android.apps.startuptools.api.calladapter;

import com.ralmebex.http.BaseResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Wraps RxJava's call adapter: every Observable request runs on the io scheduler and delivers on
 * the main thread. For Observable&lt;BaseResponse&lt;...&gt;&gt; a transport error arrives as a failed
 * BaseResponse (see OperatorBaseResponseBodyError); ResponseWithError, a subclass, keeps the error.
 */
public class RxCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory mOriginal = RxJavaCallAdapterFactory.create();

    public static RxCallAdapterFactory create() {
        return new RxCallAdapterFactory();
    }

    @Override
    public CallAdapter<?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // A null result means RxJava cannot adapt this type. Null is then returned, and Retrofit
        // tries its next factory.
        CallAdapter<?> adapter = mOriginal.get(returnType, annotations, retrofit);
        // Single and Completable pass through unchanged.
        if (adapter == null || getRawType(returnType) != Observable.class) {
            return adapter;
        }
        // Example: Observable<BaseResponse<User>> gives true, while Observable<User> or a raw
        // Observable gives false and gets no error mapping. The element's raw type must equal
        // BaseResponse exactly.
        boolean mapError = returnType instanceof ParameterizedType
                && getRawType(getParameterUpperBound(0, (ParameterizedType) returnType)) == BaseResponse.class;
        return new ObservableCallAdapter(adapter, mapError);
    }

    private static class ObservableCallAdapter implements CallAdapter<Observable<?>> {

        private final CallAdapter<?> mAdapter;
        private final boolean mMapError;

        ObservableCallAdapter(CallAdapter<?> adapter, boolean mapError) {
            mAdapter = adapter;
            mMapError = mapError;
        }

        @Override
        public Type responseType() {
            return mAdapter.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <R> Observable<?> adapt(Call<R> call) {
            // A raw type is used so that lift accepts an operator whose generics the wildcard type
            // would reject.
            Observable observable = (Observable) mAdapter.adapt(call);
            if (mMapError) {
                // Lifted before subscribeOn and observeOn, so the operator runs on the io thread,
                // before emissions move to the main thread.
                observable = observable.lift(new OperatorBaseResponseBodyError());
            }
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }
}
