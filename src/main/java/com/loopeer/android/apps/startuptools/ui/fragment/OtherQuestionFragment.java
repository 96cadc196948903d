/*
 * Pages through the questions asked by one account, named by the "extra_scan_account_id" argument.
 * onViewCreated gets the common service, reads that id and adds a divider to the list. requestData
 * then fetches each page through getQuestionList with the viewer's id and token plus the viewed
 * id, and the paged loader feeds the rows to a PersonQuestionAdapter.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralmebex.ui.PagedRecyclerFragment;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Question;
import com.loopeer.android.apps.startuptools.ui.adapter.PersonQuestionAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class OtherQuestionFragment extends PagedRecyclerFragment<Question> {

    /**
     * Both fields are set in onViewCreated, so requestData relies on that having run first.
     */
    private String mAccountId;
    private CommonService mCommonService;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCommonService = ServiceFactory.getCommonService();
        // getArguments() must be non-null; a missing key leaves the id null.
        mAccountId = getArguments().getString("extra_scan_account_id");
        getRecyclerView().addItemDecoration(
                new DividerItemDecoration(getContext(),
                        LinearLayoutManager.VERTICAL,
                        getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));

    }

    @Override
    protected RecyclerViewAdapter<Question> createRecyclerViewAdapter() {
        return new PersonQuestionAdapter(getContext());
    }

    @Override
    public Object getKeyForData(Question data) {
        // Questions are keyed by their id.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {

        // The viewer's account id and token come first and the viewed account third, followed by
        // the page values as strings.
        mCommonService.getQuestionList(AccountUtils.getCurrentAccountId(),
                AccountUtils.getAccountToken(),
                mAccountId,
                page, pageSize,
                getDataLoader());
    }
}
