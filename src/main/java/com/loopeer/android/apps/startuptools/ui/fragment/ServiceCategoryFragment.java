/*
 * Shows a paged list of service companies on a white background for one category, and opens a
 * service's detail screen when an item is clicked. The category id travels through the fragment
 * arguments: newInstance sets them and onCreate reads them, so the fragment is meant to be created
 * through that factory. The paging base class calls requestData with a page, fills the adapter
 * built in createRecyclerViewAdapter, and gets each company's id as its key from getKeyForData.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CategoryService;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.adapter.DetailCompanyAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.ui.fragment.base.LittleLotusMorePageBaseFragment;

import java.util.List;

import rx.Observable;

public class ServiceCategoryFragment extends LittleLotusMorePageBaseFragment<ServiceCompany> {

    /**
     * Argument key shared by newInstance and onCreate.
     */
    public static final String EXTRA_CATEGORY_ID = "extra_category_id";

    private CategoryService mCategoryService;
    private String mCategoryId;

    public static ServiceCategoryFragment newInstance(String categoryId) {
        ServiceCategoryFragment fragment = new ServiceCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments bundle that newInstance attaches.
        mCategoryId = getArguments().getString(EXTRA_CATEGORY_ID);
        mCategoryService = ServiceFactory.getCategoryService();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All divider dimensions are read from app resources as pixel sizes. The decoration is
        // added on every view creation.
        getRecyclerManager().getRecyclerView().addItemDecoration(new DividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL,
                LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.company_detail_divider_margin_left),
                LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.large_padding),
                LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.divider_height)));
        getRecyclerManager().getRecyclerView().setBackgroundColor(Color.WHITE);
    }

    @Override
    public RxRecyclerAdapter<ServiceCompany> createRecyclerViewAdapter() {
        DetailCompanyAdapter detailCompanyAdapter = new DetailCompanyAdapter(getContext());
        // Each click passes the clicked item's id straight to the service detail screen.
        detailCompanyAdapter.setOnItemClickListener(id ->
                Navigator.startServiceDetailActivity(getContext(), id));
        return detailCompanyAdapter;
    }

    @Override
    public Observable<BaseResponse<List<ServiceCompany>>> requestData(String page, String pageSize) {
        // The page size sent is always 20, and the pageSize argument goes unused. The arguments
        // follow the service method's order: category id, size, then page.
        return mCategoryService.getCategoryService(mCategoryId,String.valueOf(20),page);
    }

    @Override
    public Object getKeyForData(ServiceCompany serviceCompany) {
        // Companies with the same id share a key.
        return serviceCompany.id;
    }
}
