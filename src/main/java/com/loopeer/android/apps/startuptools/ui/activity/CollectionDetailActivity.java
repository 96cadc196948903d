/*
 * Shows the service companies in one collection as a paged list whose title is the collection
 * name, read with the collection id from the launching intent. The base list activity drives
 * paging and calls createRecyclerViewAdapter, getKeyForData and requestData, while this class
 * supplies the adapter, item keys and the request. The collection service and the intent extras
 * are set in onCreate before any page request can read them. Tapping a row opens that company's
 * detail and logs a click event.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CollectionService;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusMorePageBaseActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.ServiceCompanyAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class CollectionDetailActivity extends LittleLotusMorePageBaseActivity<ServiceCompany> {

    /**
     * Taken from ServiceFactory in onCreate; requestData reads it and the id below, so both must
     * be set before the first page is loaded.
     */
    private CollectionService mCollectionService;
    private String mCollectionId;
    private String mCollectionName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCollectionService = ServiceFactory.getCollectionService();
        // Runs after super.onCreate, so the support action bar it titles already exists.
        parseData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Runs after onCreate has finished, so the base class's recycler view exists by the time
        // the divider and white background are added.
        super.onPostCreate(savedInstanceState);
        getRecyclerManager().getRecyclerView().addItemDecoration(new DividerItemDecoration(this
                , LinearLayoutManager.VERTICAL
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.large_padding)
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.large_padding)
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.divider_height)));

        getRecyclerManager().getRecyclerView().setBackgroundColor(Color.WHITE);
    }

    private void parseData() {
        // Either extra may be missing, giving null: a null id goes into the request unchanged and
        // a null name leaves the title empty.
        mCollectionId = getIntent().getStringExtra("extra_collection_id");
        mCollectionName = getIntent().getStringExtra("extra_collection_name");
        initToolbar();
    }

    private void initToolbar() {
        getSupportActionBar().setTitle(mCollectionName);
    }

    @Override
    public RxRecyclerAdapter<ServiceCompany> createRecyclerViewAdapter() {
        // Rows show a count, use a circular logo background and the large item height.
        ServiceCompanyAdapter adapter = new ServiceCompanyAdapter(this);
        adapter.setIsShowCount(true);
        adapter.setBorderImgBgType("circle");
        adapter.setContentHeight(R.dimen.item_height_large);
        // The click opens the company detail first, then logs the tapped id under the "Company Id"
        // key.
        adapter.setOnItemClickListener(id -> {
            Navigator.startCompanyDetailActivity(this,  id);
            Map<String, String> kv = new HashMap<>();
            kv.put("Company Id", id);
            EventCountUtils.onEvent("ComCategories_Company_List_Click", "", kv);
        });
        return adapter;
    }

    @Override
    public Object getKeyForData(ServiceCompany data) {
        return data.id;
    }

    @Override
    public Observable<BaseResponse<List<ServiceCompany>>> requestData(String page, String pageSize) {
        // Only the page argument is passed through; the page size sent to the service is the fixed
        // value 20.
        return mCollectionService.getCollectionDetail(this.mCollectionId, page, String.valueOf(20));
    }
}
