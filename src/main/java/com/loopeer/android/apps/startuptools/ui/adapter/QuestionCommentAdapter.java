/*
 * Shows a question's comment thread in a RecyclerView, with the question itself as a header row
 * followed by one row per comment. updateData puts a blank Comment at index 0 so that list
 * positions line up with rows. getItemViewType gives position 0 the header layout id and every
 * other position the comment layout id, and onCreateViewHolder builds the holder that matches that
 * id. The question lives apart from the list in mQuestion, set through updateQuestion, and
 * bindView hands it to the header while each comment goes to its own holder.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.model.Question;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class QuestionCommentAdapter extends RecyclerViewAdapter<Comment> {

    /**
     * Source for the header row; it stays null until updateQuestion is called, and the header is
     * left unfilled while it is null.
     */
    private Question mQuestion;

    public QuestionCommentAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws every row, not just the header, so the header picks up the new question.
     */
    public void updateQuestion(Question question) {
        mQuestion = question;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(Comment data, int position, RecyclerView.ViewHolder holder) {

        // The header ignores data, which at position 0 is the blank placeholder, and reads
        // mQuestion instead.
        if (holder instanceof QuestionCommentTopVH)
            ((QuestionCommentTopVH) holder).bind(mQuestion);

        if (holder instanceof QuestionCommentVH)
            ((QuestionCommentVH) holder).bind(data, position);
    }

    @Override
    public void updateData(ArrayList<Comment> data) {
        // Changes the caller's list in place, so it must be non-null and modifiable. For a page of
        // 3 comments the adapter gets 4 items: the placeholder at 0 and the comments at 1 to 3.
        data.add(0,new Comment());
        super.updateData(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Layout resource ids double as view types, so this switch matches what getItemViewType
        // returns; any other type falls through to a comment holder.
        switch (viewType) {
            case R.layout.list_item_question_comment_top:
                View topView = getLayoutInflater().inflate(R.layout.list_item_question_comment_top, parent, false);
                holder = new QuestionCommentTopVH(topView);
                break;
            default:
                View view = getLayoutInflater().inflate(R.layout.list_item_question_comment, parent, false);
                holder = new QuestionCommentVH(view);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Only position 0 is the header; position 2, for example, gets the comment layout and
        // holds the second real comment.
        switch (position) {
            case 0:
                viewType = R.layout.list_item_question_comment_top;
                break;
            default:
                viewType = R.layout.list_item_question_comment;
                break;
        }

        return viewType;
    }

    static class QuestionCommentTopVH extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.nickname)
        TextView mNickname;
        @Bind(R.id.text_comment)
        TextView mTextComment;
        @Bind(R.id.text_reply_count)
        TextView mTextReplyCount;

        public QuestionCommentTopVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Question question) {
            // Returning early leaves every view as it was, so a recycled header keeps whatever it
            // last showed.
            if (question == null) {
                return;
            }

            // An empty avatar leaves the previous image in place, whereas comment rows clear
            // theirs.
            if (!TextUtils.isEmpty(question.avatar)) {
                mAvatar.setImageURI(Uri.parse(question.avatar));
            }

            mAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startOtherProfileActivity(v.getContext(), question.accountId);
                }
            });

            mNickname.setText(question.nickname);
            mTextComment.setText(question.content);
            mTextReplyCount.setText(question.commentCount);
            // Tapping the avatar logs an analytics event and opens the poster's profile only when
            // the shown nickname differs from the current user's name, so tapping one's own
            // question does nothing.
            mAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mNickname.getText().toString().equals(AccountUtils.getCurrentName())) {
                        MobclickAgent.onEvent(v.getContext(), "Question_Detail_QName_Click");
                        Navigator.startOtherProfileActivity(v.getContext(), question.accountId);
                    }
                }
            });
        }
    }

    /**
     * Holder for one comment row; bind may run again on a recycled view with a different comment
     * and position.
     */
    static class QuestionCommentVH extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.nickname)
        TextView mNickname;
        @Bind(R.id.text_comment)
        TextView mTextComment;

        public QuestionCommentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Comment comment, final int position) {
            // An empty avatar clears the image a recycled row may still show.
            if (!TextUtils.isEmpty(comment.avatar)) {
                mAvatar.setImageURI(Uri.parse(comment.avatar));
            } else {
                mAvatar.setImageURI((Uri) null);
            }

            mAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startOtherProfileActivity(v.getContext(), comment.accountId);
                }
            });

            mNickname.setText(comment.nickname);
            mTextComment.setText(comment.content);
            // Opens the commenter's profile only when the shown nickname is not the current user's
            // name; unlike the header, no analytics event is logged.
            mAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mNickname.getText().toString().equals(AccountUtils.getCurrentName())) {
                        Navigator.startOtherProfileActivity(v.getContext(), comment.accountId);
                    }
                }
            });
        }
    }
}
