/*
 * Shows one tab of search results, service results or company results, as a list that never
 * fetches data itself. The owner makes it with newInstance and a tag type, then passes each result
 * list to doRefresh, which replaces the cached list and triggers a reload of the data loader.
 * requestData answers the load by handing the cache to the recycler manager. The tag type selects
 * the row look, the screen a click opens and the events it logs.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;
import com.ralmebex.utilities.DeviceScreenUtils;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.manager.EmptyViewBinder;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.adapter.ServiceCompanyAdapter;
import com.loopeer.android.apps.startuptools.ui.fragment.base.LittleLotusPageBaseFragment;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchDataFragment extends LittleLotusPageBaseFragment<ServiceCompany> {
    /**
     * The tag-type values read from the EXTRA_TAG_TYPE argument.
     */
    public static final String TAG_SERVICE = "tag_service";
    public static final String TAG_COMPANY = "tag_company";
    public static final String EXTRA_TAG_TYPE = "extra_tag_type";

    /**
     * Cache of the latest results given to doRefresh; requestData shows it on each load.
     */
    private List<ServiceCompany> mServiceCompanyList;
    private String mTagType;

    /**
     * The tag is stored in the fragment's arguments, so onCreate reads it from there.
     */
    public static SearchDataFragment newInstance(String tag) {
        SearchDataFragment fragment = new SearchDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SearchDataFragment.EXTRA_TAG_TYPE, tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When the argument is absent the tab defaults to service results.
        mTagType = getArguments().getString(EXTRA_TAG_TYPE, TAG_SERVICE);
        super.onCreate(savedInstanceState);
        mServiceCompanyList = new ArrayList<>();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set before the base class finishes its view setup; with mode "none" results come only
        // through doRefresh.
        getRecyclerManager().setRefreshMode("none");
        super.onViewCreated(view, savedInstanceState);
        // Registers the search-specific empty layout with the load helper for the empty state.
        getRecyclerManager().getLoadHelper().addViewBinder("loopeer_empty", new EmptyViewBinder(R.layout.search_empty_view));
        getRecyclerManager().getRecyclerView().setBackgroundColor(Color.WHITE);
        // Top padding of 7.5 dp, converted to pixels for this device, with clip-to-padding off so
        // rows scroll through it.
        getRecyclerManager().getRecyclerView().setPadding(0, DeviceScreenUtils.dp2px(7.5f, getContext()), 0, 0);
        getRecyclerManager().getRecyclerView().setClipToPadding(false);
    }

    @Override
    public RxRecyclerAdapter<ServiceCompany> createRecyclerViewAdapter() {
        ServiceCompanyAdapter serviceCompanyAdapter = null;
        // Both branches build the same small-row adapter with counts hidden and the small item
        // height, and differ only in the image border shape, the screen a click opens and the
        // events it logs.
        if (TAG_COMPANY.equals(mTagType)) {
            serviceCompanyAdapter = new ServiceCompanyAdapter(getContext(), R.layout.list_item_service_company_small);
            serviceCompanyAdapter.setIsShowCount(false);
            serviceCompanyAdapter.setBorderImgBgType("circle");
            serviceCompanyAdapter.setContentHeight(R.dimen.item_height_xsmall);
            // A company click opens the company detail screen, logs the generic all-results event,
            // then logs a company event with the id.
            serviceCompanyAdapter.setOnItemClickListener(id -> {
                Navigator.startCompanyDetailActivity(getContext(), id);
                EventCountUtils.onEvent("Search_AllResult_List_Click");
                Map<String, String> kv = new HashMap<>();
                kv.put("Company id", id);
                EventCountUtils.onEvent("Search_CompanyRes_List_Click", "", kv);
            });
        } else if (TAG_SERVICE.equals(mTagType)) {
            serviceCompanyAdapter = new ServiceCompanyAdapter(getContext(), R.layout.list_item_service_company_small);
            serviceCompanyAdapter.setIsShowCount(false);
            serviceCompanyAdapter.setBorderImgBgType("rect");
            serviceCompanyAdapter.setContentHeight(R.dimen.item_height_xsmall);
            // A service click opens the service detail screen, logs the generic all-results event,
            // then logs a service event with the id.
            serviceCompanyAdapter.setOnItemClickListener(id -> {
                Navigator.startServiceDetailActivity(getContext(), id);
                EventCountUtils.onEvent("Search_AllResult_List_Click");
                Map<String, String> kv = new HashMap<>();
                kv.put("Service id", id);
                EventCountUtils.onEvent("Search_ServiceRes_List_Click", "", kv);
            });
        }
        return serviceCompanyAdapter;
    }

    @Override
    public Object getKeyForData(ServiceCompany data) {
        return data.id;
    }


    @Override
    public Observable<BaseResponse<List<ServiceCompany>>> requestData(String anchor, String anchorField) {
        // Data is pushed in via doRefresh, so the cached list is shown instead of a request
        getRecyclerManager().onCacheLoaded(mServiceCompanyList);
        return null;
    }

    /**
     * The results are copied into the cache, replacing any earlier ones, so later changes to the
     * caller's list do not change what is shown; result must not be null, because addAll would
     * then throw.
     */
    public void doRefresh(List<ServiceCompany> result) {
        mServiceCompanyList.clear();
        mServiceCompanyList.addAll(result);
        // The refresh asks the data loader to load again, and the cached list is then shown
        // through requestData.
        getRecyclerManager().getDataLoader().refresh();
    }
}
