/*
 * Reuses HomeFragment's product list, but requests the results of getProductLike for the account
 * named by the "extra_scan_account_id" argument.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class OtherRecommedationFragment extends HomeFragment {

    private String mAccountId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read after super.onViewCreated, so the id is set only once the parent's setup has run.
        mAccountId = getArguments().getString("extra_scan_account_id");
    }

    @Override
    public void requestData(String page, String pageSize) {
        // The argument order differs from the other account fragments here: the viewed account
        // comes first, then the viewer's id and token.
        mProductService.getProductLike(mAccountId,
                AccountUtils.getCurrentAccountId(),
                AccountUtils.getAccountToken(),
                page, pageSize,
                getDataLoader());
    }
}
