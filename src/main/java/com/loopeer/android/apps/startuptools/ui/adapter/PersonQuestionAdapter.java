/*
 * Renders questions as rows with an unread dot, the question text and a formatted answer count.
 * Tapping a row opens that question's detail screen. Holders are inflated from one layout, and
 * each bind goes through the holder's bind method.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Question;

public class PersonQuestionAdapter extends RecyclerViewAdapter<Question> {


    public PersonQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(Question item, int position, RecyclerView.ViewHolder holder) {
        ((QuestionVH) holder).bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so only one holder type exists and the cast in bindView
        // always holds.
        View v = getLayoutInflater().inflate(R.layout.list_item_my_question, parent, false);
        return new QuestionVH(v);
    }


    static class QuestionVH extends RecyclerView.ViewHolder {

        @Bind(R.id.red_point)
        ImageView mRedPoint;
        @Bind(R.id.text_question)
        TextView mTextQuestion;
        @Bind(R.id.text_answer_count)
        TextView mTextAnswerCount;

        public QuestionVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Private, yet the adapter can still call it, because an outer class may access private
         * members of its nested classes.
         */
        private void bind(final Question item, int postion) {
            // Only the exact string "1" hides the dot; null, "0" or any other value shows it.
            // Calling equals on the literal keeps a null isRead from throwing.
            mRedPoint.setVisibility("1".equals(item.isRead) ? View.GONE : View.VISIBLE);
            mTextQuestion.setText(item.content);
            // The count is inserted into the answer_count format resource, so that string's
            // placeholder decides how it is shown.
            mTextAnswerCount.setText(itemView.getContext().getResources().getString(R.string.answer_count,item.commentCount));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen for this row's question by its own id, captured at
                    // bind time.
                    Navigator.startQuestionDetailActivity(v.getContext(), item.id);
                }
            });
        }
    }
}
