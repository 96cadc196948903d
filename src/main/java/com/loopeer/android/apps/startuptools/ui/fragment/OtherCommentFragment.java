/*
 * Pages through the product comments of one account, the one named by the "extra_scan_account_id"
 * argument. onViewCreated gets the comment service, reads that id and adds a divider to the list.
 * requestData then asks the service for each page with the viewer's id and token plus the viewed
 * id, and hands the result to the paged loader. Subclasses keep this setup and override only the
 * adapter and the request.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralmebex.ui.PagedRecyclerFragment;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommentService;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.ui.adapter.MyCommentAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class OtherCommentFragment extends PagedRecyclerFragment<Comment> {

    /**
     * Protected so subclasses can send their own requests; both fields stay null until
     * onViewCreated.
     */
    protected CommentService mCommentService;
    protected String mAccountId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mCommentService = ServiceFactory.getCommentService();
        // getArguments() must be non-null; if the key is missing the id is null and gets sent as
        // is.
        mAccountId = getArguments().getString("extra_scan_account_id");
        getRecyclerView().addItemDecoration(
                new DividerItemDecoration(getContext(),
                        LinearLayoutManager.VERTICAL,
                        getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));

    }

    @Override
    protected RecyclerViewAdapter<Comment> createRecyclerViewAdapter() {
        return new MyCommentAdapter(getContext(), true);
    }

    @Override
    public Object getKeyForData(Comment data) {
        // Comments are keyed by their id.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // page and pageSize arrive as strings and are passed through unchanged.
        mCommentService.getProductComment(AccountUtils.getCurrentAccountId(),
                AccountUtils.getAccountToken(),
                mAccountId,
                page, pageSize,
                getDataLoader());
    }
}
