package com.valvanor.uipattern;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;

import java.util.List;

import rx.Observable;

/**
 * Requests are bounded by minId and maxId strings, and getKeyForData gives each item's key.
 */
public interface IRecycler<T> extends UIPattern {
    Object getKeyForData(T t);
    Observable<BaseResponse<List<T>>> requestData(final String minId,final String maxId);
    RxRecyclerAdapter<T> createRecyclerViewAdapter();
}
