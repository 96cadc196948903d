/*
 * Lists the signed-in account's questions one page at a time. PageRecyclerActivity drives the
 * paging: it calls requestData with the page and page size as strings. The service delivers
 * results to getDataLoader(), which feeds the PersonQuestionAdapter, and getKeyForData supplies
 * each question's id to identify items. onResume refreshes every time the screen becomes visible,
 * so changes made elsewhere show on return.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Question;
import com.loopeer.android.apps.startuptools.ui.activity.base.PageRecyclerActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.PersonQuestionAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class MyQuestionActivity extends PageRecyclerActivity<Question> {
    private CommonService mCommonService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonService = ServiceFactory.getCommonService();
    }

    @Override
    protected RecyclerViewAdapter<Question> createRecyclerViewAdapter() {
        return new PersonQuestionAdapter(this);
    }

    @Override
    public Object getKeyForData(Question data) {
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // The current account id is passed twice, before and after the token, followed by the
        // paging values.
        mCommonService.getQuestionList(
                AccountUtils.getCurrentAccountId(),
                AccountUtils.getAccountToken(),
                AccountUtils.getCurrentAccountId(), page, pageSize,
                getDataLoader());
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Dividers between rows are inset by the horizontal activity margin.
        getRecyclerView().addItemDecoration(
                new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin))
        );
        // This text and drawable are what the base shows when no questions come back.
        setEmptyText("暂无内容");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
    }
}
