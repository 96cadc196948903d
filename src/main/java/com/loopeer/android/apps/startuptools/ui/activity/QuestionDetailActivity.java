/*
 * Shows one question together with its paged comments, and lets the user post a new comment.
 * onCreate binds the views, gets the services, reads the question id and wires the send box.
 * onPostCreate then hides the list and send box and fetches the question detail. When a request
 * ends, updateDeleteView shows the content if mQuestion is set, or the empty view if it is not.
 * Comment pages arrive through requestData and the base class's data loader. Each finished page
 * load, each refresh and each onResume re-applies the shared mQuestion and isLoadAfterDetail state
 * to the views.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralmebex.http.Response;
import com.ralmebex.ui.PagedRecyclerExtraActivity;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.ralmebex.utilities.UiUtilities;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.api.service.CommentService;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.model.Question;
import com.loopeer.android.apps.startuptools.ui.adapter.QuestionCommentAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.ui.view.ViewSendComment;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;

public class QuestionDetailActivity extends PagedRecyclerExtraActivity<Comment> {

    @Bind(R.id.view_send_comment)
    ViewSendComment mViewSendComment;

    private CommentService mCommentService;
    private CommonService mCommonService;

    /**
     * Taken from the "extra_question_id" intent extra, so it is null when the extra is missing. It
     * is passed unchanged to every detail, list and submit request.
     */
    private String mQuestionId;
    /**
     * Holds the last question returned by a detail request. It is null before the first response,
     * or when a response has no data, and updateDeleteView then shows the empty view.
     */
    private Question mQuestion;
    /**
     * Becomes true once the first detail request from onPostCreate finishes. Until then
     * updateDeleteView keeps the empty view hidden even though mQuestion is null.
     */
    private boolean isLoadAfterDetail = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_detail);
        // Must follow setContentView so the view can be found, and precede initViewSendComment,
        // which dereferences mViewSendComment.
        ButterKnife.bind(this);

        mCommentService = ServiceFactory.getCommentService();
        mCommonService = ServiceFactory.getCommonService();

        // Runs before any request so that mQuestionId is set when the requests read it.
        parseIntent();

        initViewSendComment();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Runs after onCreate, so the services and mQuestionId are ready for the detail request.
        initQuestionDetail();
    }

    @Override
    public int getExtraTotalItemCount() {
        // Tells the paged base class to count one item beyond the loaded comments.
        return 1;
    }

    private void initViewSendComment() {
        mViewSendComment.getEditReply().clearFocus();
        mViewSendComment.setOnSendListener(new ViewSendComment.OnSendListener() {

            @Override
            public void onSend() {
                // The text is read before the field is cleared, because clearing it first would
                // send an empty comment.
                String comment = mViewSendComment.getCommentText();
                mViewSendComment.getEditReply().setText("");

                // When the submit completes, the keyboard is hidden and onRefresh reloads the
                // comments and the question, so the new comment appears.
                mCommentService.commentSubmit(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(),
                        mQuestionId, null, comment, "1",
                        new BaseHttpCallback() {
                            @Override
                            public void onRequestComplete(Response response) {
                                super.onRequestComplete(response);
                                hideSoftInputMethod();
                                onRefresh();
                            }
                        });
            }

        });
    }

    private void initQuestionDetail() {
        // The list and the send box stay hidden until updateDeleteView finds a non-null question.
        mViewSendComment.setVisibility(View.GONE);
        getRecyclerView().setVisibility(View.GONE);
        mCommonService.getQuestionDetail(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(),
                mQuestionId, new BaseHttpCallback<Question>() {
                    @Override
                    public void onRequestComplete(Response<Question> response) {
                        super.onRequestComplete(response);
                        // Stores response.mData as it is, which may be null.
                        mQuestion = response.mData;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The flag is set before updateDeleteView, so this call can already make
                        // the empty view visible when no question came back.
                        isLoadAfterDetail = true;
                        updateDeleteView();
                    }
                });
    }

    /**
     * Switches the screen between content and empty state based only on whether mQuestion is null.
     * It is called after the first detail request, after each page load and after each refresh
     * response.
     */
    public void updateDeleteView() {
        if (mQuestion != null) {
            showContentView();
            getRecyclerView().setVisibility(View.VISIBLE);
            mViewSendComment.setVisibility(View.VISIBLE);
            // The cast holds because createRecyclerViewAdapter returns a QuestionCommentAdapter.
            QuestionCommentAdapter adapter = (QuestionCommentAdapter) getRecyclerView().getAdapter();
            adapter.updateQuestion(mQuestion);
        } else {
            showEmptyView();
            // The empty view stays hidden until the first detail request has finished
            UiUtilities.getView(this, android.R.id.empty).setVisibility(isLoadAfterDetail ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFinish() {
        // After the base class finishes a load, this re-applies the question state so the visible
        // view follows mQuestion.
        super.onFinish();
        updateDeleteView();
    }

    private void parseIntent() {
        // Returns null if the intent has no such extra.
        mQuestionId = getIntent().getStringExtra("extra_question_id");
    }

    @Override
    protected RecyclerViewAdapter<Comment> createRecyclerViewAdapter() {
        return new QuestionCommentAdapter(this);
    }

    @Override
    public Object getKeyForData(Comment data) {
        // The comment id is the key the paged base class uses for each item.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // The base class supplies page and pageSize, and getDataLoader receives the result.
        mCommentService.getCommentList(mQuestionId, "1", page, pageSize, getDataLoader());
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set right after finish so it applies to this activity's exit.
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity. Because true is returned for every item, other items are
        // consumed with no action.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start this runs after onPostCreate, so two detail requests go out at launch.
        // The one issued here calls updateDeleteView without touching isLoadAfterDetail.
        onRefresh();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // The dividers are inset by activity_horizontal_margin.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));
        // This is the empty-state text and icon that updateDeleteView shows when mQuestion is
        // null.
        setEmptyText("\u8be5\u95ee\u9898\u5df2\u88ab\u5220\u9664");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // The views are updated with the question as it arrives, whether or not the page load has
        // already finished.
        mCommonService.getQuestionDetail(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(),
                mQuestionId, new BaseHttpCallback<Question>() {
                    @Override
                    public void onRequestComplete(Response<Question> response) {
                        super.onRequestComplete(response);
                        // A later response without data turns mQuestion back to null, which
                        // switches the screen to the empty state.
                        mQuestion = response.mData;
                        updateDeleteView();
                    }
                });
    }
}
