/*
 * Shows the current account's question comments as a paged list. It overrides PageRecyclerActivity
 * hooks: requestData takes skip and limit strings and passes the reply to getDataLoader, and
 * getKeyForData keys each Comment by its id. onCreate creates the comment service after
 * super.onCreate. setupRecyclerView adds a divider, an empty-state text and an icon.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.ralmebex.http.Response;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommentService;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.ui.activity.base.PageRecyclerActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.MyCommentAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

import java.util.ArrayList;

public class MyAnswerActivity extends PageRecyclerActivity<Comment> {

    protected CommentService mCommentService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a protected field so MyCommentActivity can make its own request with the same
        // service.
        mCommentService = ServiceFactory.getCommentService();
    }

    @Override
    protected RecyclerViewAdapter<Comment> createRecyclerViewAdapter() {
        // The flag is false here and true in MyCommentActivity, which is how the adapter tells the
        // two lists apart.
        return new MyCommentAdapter(this,false);
    }

    @Override
    public Object getKeyForData(Comment data) {
        return data.id;
    }

    @Override
    public void requestData(String skip, String limit) {
        // The current account id fills both the first and third arguments, with the token between
        // them, followed by the page window.
        mCommentService.getQuestionComment(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(), AccountUtils.getCurrentAccountId(), skip, limit, getDataLoader());
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // Inset by activity_horizontal_margin; MyCommentActivity calls this through super, so it
        // gets the same divider.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

    /**
     * Adds nothing beyond the base class's failure handling.
     */
    @Override
    public void onRequestFailure(Response<ArrayList<Comment>> response) {
        super.onRequestFailure(response);
    }

}
