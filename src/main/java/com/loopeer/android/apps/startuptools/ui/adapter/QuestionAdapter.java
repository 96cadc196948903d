/*
 * Shows Question items as rows with an avatar, the question content and a reply count. Tapping a
 * row logs an analytics event and then opens that question's detail screen.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Question;
import com.umeng.analytics.MobclickAgent;

public class QuestionAdapter extends RecyclerViewAdapter<Question> {

    public QuestionAdapter(Context context) {
        super(context);
    }

    /**
     * The holder is cast to QuestionVH, so it must come from onCreateViewHolder.
     */
    @Override
    public void bindView(Question item, int position, RecyclerView.ViewHolder holder) {
        ((QuestionVH) holder).bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must contain all three ids QuestionVH binds, since each is required.
        View v = getLayoutInflater().inflate(R.layout.list_item_startup_qa, parent, false);
        return new QuestionVH(v);
    }

    static class QuestionVH extends RecyclerView.ViewHolder {
        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.text_question_title)
        TextView mTextQuestionTitle;
        @Bind(R.id.text_reply_count)
        TextView mTextReplyCount;

        public QuestionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Private, yet bindView can call it because a nested class's private members are open to
         * its enclosing class.
         */
        private void bind(final Question item, int postion) {
            // Uri.parse rejects null, so without a URL the avatar is cleared instead.
            if (item.avatar != null)
                mAvatar.setImageURI(Uri.parse(item.avatar));
            else
                mAvatar.setImageURI((Uri) null);
            mTextQuestionTitle.setText(item.content);
            mTextReplyCount.setText(item.commentCount);
            // A new listener per bind captures this item, so a recycled row opens the question it
            // now shows. The event is logged before navigating.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(v.getContext(), "Found_QA_List_Click");
                    Navigator.startQuestionDetailActivity(v.getContext(), item.id);
                }
            });
        }
    }
}
