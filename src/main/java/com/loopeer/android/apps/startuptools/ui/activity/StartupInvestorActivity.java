/*
 * Shows a paged list of investors. The PageRecyclerActivity base calls requestData with a page and
 * size, and the account service sends each page to the base's data loader for display by
 * InvestorAdapter. Rows are separated by inset dividers, and an empty-state text and icon appear
 * when no items are returned.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.AccountService;
import com.loopeer.android.apps.startuptools.model.Investor;
import com.loopeer.android.apps.startuptools.ui.activity.base.PageRecyclerActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.InvestorAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;

public class StartupInvestorActivity extends PageRecyclerActivity<Investor> {

    private AccountService mAccountService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestData depends on this service, which is set right after super.onCreate.
        mAccountService = ServiceFactory.getAccountService();
    }

    @Override
    protected RecyclerViewAdapter<Investor> createRecyclerViewAdapter() {
        return new InvestorAdapter(this);
    }

    @Override
    public Object getKeyForData(Investor data) {
        // The investor id is the key the paged base class uses for each item.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // Page and size come from the base class unchanged, and the loader receives the result.
        mAccountService.getInvestorList(page, pageSize, getDataLoader());
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // The vertical dividers are inset by activity_horizontal_margin.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }
}
