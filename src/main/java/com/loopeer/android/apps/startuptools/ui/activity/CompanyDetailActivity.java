/*
 * Shows one company's details: a header with its logo and name, then a list holding the services
 * it uses followed by the products it owns. onCreate starts a single request for the company with
 * both lists attached. When it returns, the result is stored in mServiceCompany, and the divider,
 * adapter and header all read it. The divider logic and the floating section title both work out
 * row positions from the sizes of the two lists.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ResponseObservable;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.adapter.CompanyDetailAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;

public class CompanyDetailActivity extends BaseDetailActivity {

    private CompanyDetailAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_company_detail);
        super.onCreate(savedInstanceState);
        getCompanyDetail();
    }

    @Override
    public void initViews() {
        mLayoutContentBg.setBackgroundResource(R.drawable.ic_company_detail_bg);
        mAdapter = new CompanyDetailAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setHoveringTitle() {
        // The title switches once the first visible row is past the service rows. With 3 services,
        // rows 0 to 5 show the "use service" title and row 6 onward shows the owned-products
        // title.
        int firstVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (firstVisibleItem > mServiceCompany.services.size() + 2) {
            mTextHoveringTitle.setText(R.string.title_owner_product);
        } else {
            mTextHoveringTitle.setText(R.string.title_use_service);
        }
    }

    @Override
    public int getBeforeHoveringTitleNumber() {
        return 1;
    }

    private void getCompanyDetail() {
        showProgressLoading("");
        // "services,products" asks for both lists in one response. The divider and the adapter
        // read those lists from mServiceCompany, so it is assigned before either is set up. A
        // failed request still closes the progress.
        registerSubscription(ResponseObservable.unwrap(mProductService.getCompanyDetail(mId, "services,products"))
                .doOnTerminate(this::dismissProgressLoading)
                .subscribe(serviceCompany -> {
                    dismissProgressLoading();
                    mServiceCompany = serviceCompany;
                    initRecyclerDivider();
                    setDataToViews();
                }));
    }

    private void initRecyclerDivider() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this
                , LinearLayoutManager.VERTICAL
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.company_detail_divider_margin_left)
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.large_padding)
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.divider_height)
                , 0, 0
                , LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.divider_height)) {
            @Override
            public DividerType getDividerType(int viewPosition) {
                if (mServiceCompany.services.size() == 0
                        || viewPosition < 2
                        || viewPosition > mServiceCompany.services.size() + 1) {
                    if (mServiceCompany.products.size() != 0
                            && (viewPosition >= mServiceCompany.services.size() + 2 + (mServiceCompany.services.size() == 0 ? 0 : 2))
                            && (viewPosition <= mServiceCompany.services.size() + mServiceCompany.products.size() + 1 + (mServiceCompany.services.size() == 0 ? 0 : 2))) {
                        return viewPosition == (mServiceCompany.services.size() + mServiceCompany.products.size() + 1 + (mServiceCompany.services.size() == 0 ? 0 : 2)) ? DividerType.BOTTOM : DividerType.BETWEEN;
                    }
                    return DividerType.NONE;
                } else {
                    // The last service row, s+1, closes its section with a bottom divider.
                    return viewPosition == mServiceCompany.services.size() + 1 ? DividerType.BOTTOM : DividerType.BETWEEN;
                }
            }
        };

        mRecyclerView.addItemDecoration(dividerItemDecoration);
    }

    @SuppressWarnings("ConstantConditions")
    private void setDataToViews() {
        initToolbarTitle();
        mAdapter.setServiceCompany(mServiceCompany);
        mImgServieLogo.setBgType("circle");

        mImgServieLogo.setImageURI(mServiceCompany.logoUrl);
        mTextServiceName.setText(mServiceCompany.name);
    }
}
