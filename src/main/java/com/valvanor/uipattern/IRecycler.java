package com.valvanor.uipattern;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;

import java.util.List;

import rx.Observable;

/**
 * Requests ask for one page of pageSize items, and getKeyForData gives each item's key.
 */
public interface IRecycler<T> extends UIPattern {
    Object getKeyForData(T t);
    Observable<BaseResponse<List<T>>> requestData(final String page,final String pageSize);
    RxRecyclerAdapter<T> createRecyclerViewAdapter();
}
