/*
 * Lists the user's comments in one of two modes fixed at construction. In product mode a row shows
 * the product name and comment text and opens product detail. In answer mode a row shows an
 * avatar, the question text and the answer text, and opens question detail. The mode flag decides
 * which layout and holder onCreateViewHolder builds and also which holder type bindView casts to.
 * Both methods must therefore keep choosing by the same flag.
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
import com.loopeer.android.apps.startuptools.model.Comment;

public class MyCommentAdapter extends RecyclerViewAdapter<Comment> {

    /**
     * Set only in the constructor, so every holder in one adapter has the same type and the casts
     * in bindView stay valid.
     */
    private boolean isProductComment;


    public MyCommentAdapter(Context context, boolean isProductComment) {
        super(context);
        this.isProductComment = isProductComment;
    }

    @Override
    public void bindView(Comment comment, int position, RecyclerView.ViewHolder holder) {
        // Example: an adapter built with true creates only ProductCommentVH rows, so this branch
        // matches every holder it receives.
        if (isProductComment) {
            ((ProductCommentVH) holder).bind(comment, position);
        } else {
            ((QuestionCommentVH) holder).bind(comment, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (isProductComment) {
            // Product comments use the my-comment layout and answers use the my-answer layout, so
            // each holder finds the ids its binder expects.
            View v = getLayoutInflater().inflate(R.layout.list_item_my_comment, parent, false);
            holder = new ProductCommentVH(v);
        } else {
            View v = getLayoutInflater().inflate(R.layout.list_item_my_answer, parent, false);
            holder = new QuestionCommentVH(v);
        }
        return holder;
    }


    static class ProductCommentVH extends RecyclerView.ViewHolder {


        @Bind(R.id.text_comment_product)
        TextView mTextCommentProduct;
        @Bind(R.id.text_comment_content)
        TextView mTextCommentContent;

        public ProductCommentVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


        public void bind(final Comment comment, int postion) {
            mTextCommentProduct.setText(comment.productName);
            mTextCommentContent.setText(comment.content);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail of the commented product, passing 1 as the extra argument.
                    Navigator.startProductDetailActivity(v.getContext(), comment.productId, 1);
                }
            });
        }
    }

    static class QuestionCommentVH extends RecyclerView.ViewHolder {

        @Bind(R.id.text_question)
        TextView mTextQuestion;
        @Bind(R.id.text_answer)
        TextView mTextAnswer;
        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;

        /**
         * Holds the same row view that the base holder also exposes as itemView.
         */
        View mItemView;

        public QuestionCommentVH(View v) {
            super(v);
            ButterKnife.bind(this, v);
            mItemView = v;
        }

        public void bind(final Comment comment, int postion) {
            // Uri.parse does not accept null, so a missing avatar clears the image instead.
            if (comment.avatar != null) {
                mAvatar.setImageURI(Uri.parse(comment.avatar));
            } else {
                mAvatar.setImageURI((Uri) null);
            }
            mTextQuestion.setText(comment.questionContent);
            mTextAnswer.setText(comment.content);
            // The listener is reset on every bind because holders are recycled. A tap opens the
            // question this answer belongs to, found by questionId.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Navigator.startQuestionDetailActivity(v.getContext(), comment.questionId);
                }
            });
        }
    }
}
