/*
 * Lists the answers one account has posted on questions, reusing OtherCommentFragment's setup and
 * changing only the adapter flag and the request sent.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.ui.adapter.MyCommentAdapter;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class OtherAnswerFragment extends OtherCommentFragment {
    @Override
    protected RecyclerViewAdapter<Comment> createRecyclerViewAdapter() {
        // Passes false where the parent passes true.
        return new MyCommentAdapter(getContext(), false);
    }

    @Override
    public void requestData(String page, String pageSize) {
        // Needs mCommentService and mAccountId, which the parent's onViewCreated sets, so it must
        // not run before that. The viewed account comes third, after the viewer's own id and
        // token.
        mCommentService.getQuestionComment(AccountUtils.getCurrentAccountId(),
                AccountUtils.getAccountToken(),
                mAccountId,
                page, pageSize,
                getDataLoader());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
