/*
 * Shows one service company: logo, name, a customer list through ServiceDetailAdapter and an
 * optional phone bar. onCreate sets the layout and lets the base set up, then getServiceDetail
 * loads the company with customers and categories, stores it in mServiceCompany, adds the list
 * divider once and fills the views. Confirming the call dialog dials, reports the call to the
 * server and, on success, reloads the detail so the consult count is current. The divider rules
 * and the phone click read mServiceCompany with no null check, so they rely on a load having
 * finished.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.ralmebex.http.BaseResponse;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ResponseObservable;
import com.loopeer.android.apps.startuptools.ui.adapter.ServiceDetailAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

public class ServiceDetailActivity extends BaseDetailActivity {

    private ServiceDetailAdapter mAdapter;
    @Bind(R.id.text_phone_count) TextView mTextPhoneCount;
    @Bind(R.id.layout_phone) LinearLayout mLayoutPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout exists before super.onCreate runs, so the base class's setup already sees
        // this screen's views.
        setContentView(R.layout.activity_service_detail);
        super.onCreate(savedInstanceState);
        getServiceDetail();
    }

    @Override
    public void initViews() {
        // The adapter is set up for compact rows: a small item layout and height,
        // secondary-coloured names, circular image borders and no count.
        mAdapter = new ServiceDetailAdapter(this, R.layout.list_item_service_company_small);
        mAdapter.setTextNameColor(R.color.text_color_secondary);
        mAdapter.setIsShowCount(false);
        mAdapter.setBorderImgBgType("circle");
        mAdapter.setContentHeight(R.dimen.item_height_small);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void setHoveringTitle() {
        mTextHoveringTitle.setText(getString(R.string.service_detail_count_company, mServiceCompany.customersCount));
    }

    @Override
    public int getBeforeHoveringTitleNumber() {
        return 1;
    }

    private void getServiceDetail() {
        showProgressLoading("");
        // Asks for customers and categories along with the company. The divider rules read the
        // customers list. A failed request still closes the progress.
        registerSubscription(ResponseObservable.unwrap(mProductService.getServiceDetail(mId, "customers,categories"))
                .doOnTerminate(this::dismissProgressLoading)
                .subscribe(serviceCompany -> {
                    dismissProgressLoading();
                    mServiceCompany = serviceCompany;
                    initRecyclerDivider();
                    setDataToViews();
                }));
    }

    private void initRecyclerDivider() {
        // The decoration reads mServiceCompany on every query, so a reload keeps the one it has.
        if (mRecyclerView.getItemDecorationCount() > 0) return;
        int padding = LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.large_padding);
        int dividerHeight = LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.divider_height);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                this, LinearLayoutManager.VERTICAL, padding, padding, dividerHeight,
                0, 0, dividerHeight){
            // With 3 customers, positions 0 and 1 get no divider, 2 and 3 get BETWEEN, 4 (3 + 1)
            // gets BOTTOM and 5 onward get none. The size is read on each call, so a reload with
            // more customers moves the range.
            @Override
            public DividerType getDividerType(int position) {
                // Dividers only between the customer rows, with a bottom divider after the last one
                return position < 2 || position > mServiceCompany.customers.size() + 1 ? DividerType.NONE :
                        position == mServiceCompany.customers.size() + 1 ? DividerType.BOTTOM : DividerType.BETWEEN;
            }
        };
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    private void setDataToViews() {
        initToolbarTitle();
        mAdapter.setServiceCompany(mServiceCompany);

        // TextUtils.isEmpty treats a null contact and an empty one the same, and both hide the
        // phone bar.
        if (TextUtils.isEmpty(mServiceCompany.contact)) {
            mLayoutPhone.setVisibility(View.GONE);
        } else {
            mLayoutPhone.setVisibility(View.VISIBLE);
            // The extra bottom padding is set only in this branch, while the phone bar is visible.
            mRecyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.service_detail_bottom_height));
            // The consult count is formatted into the string resource and passed through
            // Html.fromHtml, so markup in that string shows as styled text.
            mTextPhoneCount.setText(
                    Html.fromHtml(getString(
                            R.string.phone_consult_count, mServiceCompany.consultCount)));
        }
        mImgServieLogo.setBgType("rect");
        mImgServieLogo.setImageURI(mServiceCompany.logoUrl);
        mTextServiceName.setText(mServiceCompany.name);
    }

    @Override
    @OnClick(R.id.btn_phone)
    public void onClick(View v) {
        // Only btn_phone is bound to this method here; a btn_setting click goes to the base
        // class's onClick.
        switch (v.getId()) {
            case R.id.btn_setting:
                super.onClick(v);
                break;
            case R.id.btn_phone:
                // The call and its event happen only when the user confirms, while the
                // contact-click event is logged as soon as the dialog is shown.
                DialogInterface.OnClickListener onClickListener = (dialog, which) -> {
                    callPhoneNumber(this, mServiceCompany.contact);
                    EventCountUtils.onEvent("SerDetail_Contact_call_Click");
                };
                showCustomDialog(R.string.dialog_call_title, mServiceCompany.contact, R.string.dialog_call_ok, onClickListener);
                EventCountUtils.onEvent("SerDetail_Contact_Click");
                break;
            default:
                break;
        }
    }

    public void callPhoneNumber(Context context, String contact) {
        // ACTION_CALL places the call without opening the dialer; a contact of "123" gives the URI
        // tel:123.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + contact);
        intent.setData(data);
        // resolveActivity returns null when no app handles the intent, so the toast takes the
        // place of a launch that would throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            // Only a successful response triggers getServiceDetail, which shows the progress again
            // and refreshes consultCount in the phone bar.
            registerSubscription(mProductService.doCallCount(mServiceCompany.id)
                    .filter(BaseResponse::isSuccessed)
                    .map(response -> response.mData)
                    .subscribe(o -> getServiceDetail()));
        } else {
            Toast.makeText(context, "未找到电话应用", Toast.LENGTH_SHORT).show();
        }
    }
}
