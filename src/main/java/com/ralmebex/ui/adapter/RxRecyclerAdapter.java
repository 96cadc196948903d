/*
 * Recycler adapter that is also an RxJava Action1, handing each emitted list to updateData.
 */
package com.ralmebex.ui.adapter;

import android.content.Context;

import java.util.List;

import rx.functions.Action1;

public abstract class RxRecyclerAdapter<T> extends RecyclerViewAdapter<T> implements Action1<List<T>> {
    public RxRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void call(List<T> t) {
        updateData(t);
    }
}
