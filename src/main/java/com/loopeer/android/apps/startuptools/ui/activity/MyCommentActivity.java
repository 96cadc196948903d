/*
 * Reuses MyAnswerActivity's paged list for product comments, changing only the adapter flag and
 * the service call it makes.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.ui.adapter.MyCommentAdapter;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class MyCommentActivity extends MyAnswerActivity {

    @Override
    protected RecyclerViewAdapter<Comment> createRecyclerViewAdapter() {
        return new MyCommentAdapter(this, true);
    }

    @Override
    public void requestData(String skip, String limit) {
        // Same arguments as the parent's request, sent to getProductComment instead of
        // getQuestionComment.
        mCommentService.getProductComment(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(), AccountUtils.getCurrentAccountId(), skip, limit, getDataLoader());
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // These repeat the empty text and drawable that super.setupRecyclerView has already set.
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }
}
