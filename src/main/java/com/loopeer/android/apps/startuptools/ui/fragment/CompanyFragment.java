/*
 * Shows the collection list as a page of the shared paged-list base fragment, which calls back
 * into createRecyclerViewAdapter, getKeyForData and requestData to build the adapter, key each row
 * and load data. onCreate obtains the collection service before any load can run. onViewCreated
 * styles the recycler view after the base has set it up and titles the toolbar.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CollectionService;
import com.loopeer.android.apps.startuptools.model.Collection;
import com.loopeer.android.apps.startuptools.ui.adapter.CollectionAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecorationWithTop;
import com.loopeer.android.apps.startuptools.ui.fragment.base.LittleLotusPageBaseFragment;

import java.util.List;

import rx.Observable;

public class CompanyFragment extends LittleLotusPageBaseFragment<Collection> {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    private CollectionService mCollectionService;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched in onCreate so that requestData can use it on the first load.
        mCollectionService = ServiceFactory.getCollectionService();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comapny, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The decoration is built with the same tip-padding dimension that is later used for the
        // list's top padding, and its dividers are drawn white.
        DividerItemDecorationWithTop des = new DividerItemDecorationWithTop(getContext(), LinearLayoutManager.VERTICAL, 0, LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.default_padding_tip));
        des.setDividerColor(Color.WHITE);
        getRecyclerManager().getRecyclerView().addItemDecoration(des);
        // The top padding uses the same tip-padding dimension as the decoration.
        getRecyclerManager().getRecyclerView().setPadding(0, LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.default_padding_tip), 0, 0);
        // With clip-to-padding off, rows scroll through the top padding instead of being cut off
        // at its edge.
        getRecyclerManager().getRecyclerView().setClipToPadding(false);
        getRecyclerManager().getRecyclerView().setVerticalScrollBarEnabled(false);
        mToolbar.setTitle(R.string.tab_company);
    }


    @Override
    public RxRecyclerAdapter<Collection> createRecyclerViewAdapter() {
        return new CollectionAdapter(getContext());
    }

    @Override
    public Object getKeyForData(Collection data) {
        // Rows are keyed by collection id.
        return data.id;
    }

    @Override
    public Observable<BaseResponse<List<Collection>>> requestData(String page, String pageSize) {
        // page and pageSize are not used, so every request asks the service for the whole
        // collection list.
        return mCollectionService.getCollection();
    }
}
