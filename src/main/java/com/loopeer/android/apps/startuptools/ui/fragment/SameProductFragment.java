/*
 * Reuses HomeFragment's product list to show products similar to the one named by the
 * "extra_product_id" argument, fetched page by page for the current account. After the base view
 * is built, it moves the empty view down, sets its text and icon, and tags the adapter.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmebex.utilities.UiUtilities;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class SameProductFragment extends HomeFragment {

    @Override
    public void requestData(String nextPage, String pageSize) {
        // Sends the current account id with each page request, along with the product id and the
        // pager's page values.
        mProductService.getSameList(
                AccountUtils.getCurrentAccountId(),
                getArguments().getString("extra_product_id"),
                nextPage, pageSize, getDataLoader());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the empty view is a TextView inside a LinearLayout. Otherwise the casts fail.
        TextView tv = (TextView) UiUtilities.getView(view, android.R.id.empty);
        LinearLayout.LayoutParams
                lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.empty_view_margin), 0, 0);
        tv.setLayoutParams(lp);

        setEmptyText("暂无内容");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
        // Set after super.onViewCreated so the adapter flag applies to the list the base class has
        // just created.
        setAdapterFlag("adapter_flag_product_detail_similarpro");
    }
}
