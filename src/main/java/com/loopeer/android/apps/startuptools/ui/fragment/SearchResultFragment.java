/*
 * Reuses HomeFragment's product list to show search results for the text in the
 * "extra_search_content" argument, fetched page by page for the current account. It sets a search
 * divider in onCreate, uses its own ProductAdapter flagged as a search list, and shows a white
 * empty message when nothing matches.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Product;
import com.loopeer.android.apps.startuptools.ui.adapter.ProductAdapter;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class SearchResultFragment extends HomeFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate so the divider is in place before onViewCreated runs.
        setDividerDrawableResId(R.drawable.search_divider);
    }

    @Override
    public void requestData(String nextPage, String pageSize) {
        // The query is read from the arguments on every page request, so every page uses the same
        // search text.
        mProductService.getProductSearch(
                AccountUtils.getCurrentAccountId(),
                getArguments().getString("extra_search_content"),
                nextPage, pageSize, getDataLoader());
    }

    @Override
    protected RecyclerViewAdapter<Product> createRecyclerViewAdapter() {
        ProductAdapter adapter = new ProductAdapter(getContext(), true);
        // The flag marks this adapter's rows as belonging to the search list rather than the home
        // list.
        adapter.setFlag("adapter_flag_search_product_list");

        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setEmptyText("暂无搜索结果");
        // The empty message is white.
        setEmptyTextColor(Color.WHITE);
    }
}
