/*
 * Shows a paged ranking list of products for the current account, fetched from the product
 * service. It keeps the same contract with the paging base class as the question list. The base
 * gets its adapter from createRecyclerViewAdapter, keys items by id and calls requestData per
 * page, and the response goes to its data loader. Unlike the question list, it does not refresh on
 * resume.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.ProductService;
import com.loopeer.android.apps.startuptools.model.Product;
import com.loopeer.android.apps.startuptools.ui.activity.base.PageRecyclerActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.ProductRankAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class StartupRankActivity extends PageRecyclerActivity<Product> {

    private ProductService mProductService;
    private ProductRankAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductService = ServiceFactory.getProductService();
    }

    @Override
    protected RecyclerViewAdapter<Product> createRecyclerViewAdapter() {
        mAdapter = new ProductRankAdapter(this);
        // The flag is set before the adapter is returned to the base class, so it is in place
        // before any row binds.
        mAdapter.setFlag("adapter_flag_rankinglist_list_recommend");
        return mAdapter;
    }

    @Override
    public Object getKeyForData(Product data) {
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // Arguments go in this order: account id, token, page, page size, then the loader that
        // receives the result.
        mProductService.getProductRank(AccountUtils.getCurrentAccountId(),
                AccountUtils.getAccountToken(),
                page, pageSize,
                getDataLoader());
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));
        // Same empty-state text and drawable as the question list.
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

}
