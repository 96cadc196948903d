/*
 * Lists, page by page, the products returned for the signed-in account by getProductLike.
 * PageRecyclerActivity calls requestData with string page values, and results flow through
 * getDataLoader() into the ProductAdapter. getKeyForData identifies each item by its product id.
 * Unlike the question list, nothing here refreshes on resume.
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
import com.loopeer.android.apps.startuptools.ui.adapter.ProductAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class MyRecommendationActivity extends PageRecyclerActivity<Product> {

    private ProductService mProductService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductService = ServiceFactory.getProductService();
    }

    @Override
    protected RecyclerViewAdapter<Product> createRecyclerViewAdapter() {
        return new ProductAdapter(this);
    }

    @Override
    public Object getKeyForData(Product data) {
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // The argument order here is id, id, token, which differs from the question list's id,
        // token, id.
        mProductService.getProductLike(AccountUtils.getCurrentAccountId(), AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(), page, pageSize, getDataLoader());
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Rows are separated by dividers inset by the horizontal activity margin, and an empty
        // result shows the text and icon below.
        getRecyclerView().addItemDecoration(
                new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
        );
        setEmptyText("暂无内容");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }
}
