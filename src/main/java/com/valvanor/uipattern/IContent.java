/*
 * Screen contract that supplies the content observable and shows the loaded data.
 */
package com.valvanor.uipattern;

import com.ralmebex.http.BaseResponse;

import rx.Observable;

public interface IContent<T> extends UIPattern {
    Observable<BaseResponse<T>> requestData();

    void updateView(T data);

}
