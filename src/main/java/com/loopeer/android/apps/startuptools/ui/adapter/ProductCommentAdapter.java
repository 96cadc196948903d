/*
 * Shows Comment items as rows in a product detail list: avatar, nickname, comment text and a line
 * joining company and position. The adapter hands its context to each holder, which uses it for
 * the analytics event on avatar taps and for converting the 8dp margin to pixels. Tapping the
 * avatar opens the commenter's profile.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.utils.DensityUtil;
import com.umeng.analytics.MobclickAgent;

public class ProductCommentAdapter extends RecyclerViewAdapter<Comment> {

    private final Context mContext;

    public ProductCommentAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void bindView(Comment item, int position, RecyclerView.ViewHolder holder) {
        ((ProductCommentVH) holder).bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_item_product_detail_comment, parent, false);
        // Every holder gets the adapter's context, not the parent's.
        return new ProductCommentVH(mContext, view);
    }

    /**
     * Static, so the context it needs is passed into the constructor and kept in ct.
     */
    static class ProductCommentVH extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.nickname)
        TextView mNickname;
        @Bind(R.id.company_position)
        TextView mCompanyAndPosition;
        @Bind(R.id.text_comment)
        TextView mTextComment;
        View mItemView;

        /**
         * Context from the adapter, used for the analytics event and for dp-to-pixel conversion.
         */
        Context ct;

        public ProductCommentVH(Context context, View itemView) {
            super(itemView);
            ct = context;
            ButterKnife.bind(this, itemView);
            mItemView = itemView;
        }

        public void bind(final Comment comment, int postion) {
            // Collects the company/position text, which stays empty when both are missing.
            StringBuilder sb = new StringBuilder();
            if (comment.avatar != null)
                mAvatar.setImageURI(Uri.parse(comment.avatar));
            else
                mAvatar.setImageURI((Uri) null);
            // A new listener per bind makes a recycled row open the profile of the comment it now
            // shows.
            mAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(ct, "Product_Detail_Comment_Name_Click");
                    Navigator.startOtherProfileActivity(v.getContext(), comment.accountId);
                }
            });
            mNickname.setText(comment.nickname);
            mTextComment.setText(comment.content);
            // With neither company nor position, the line is hidden and the comment text gets an
            // 8dp top margin; otherwise the margin is 0. The cast requires the comment text to sit
            // directly in a LinearLayout.
            ((LinearLayout.LayoutParams) mTextComment.getLayoutParams()).topMargin = 0;
            if (TextUtils.isEmpty(comment.company) && TextUtils.isEmpty(comment.position)) {
                mCompanyAndPosition.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTextComment.getLayoutParams();
                layoutParams.setMargins(0, DensityUtil.dp2px(ct, 8), 0, 0);
                mTextComment.setLayoutParams(layoutParams);
            } else if (!TextUtils.isEmpty(comment.company) && !TextUtils.isEmpty(comment.position) ) {
                mCompanyAndPosition.setVisibility(View.VISIBLE);
                sb.append(comment.company);
                sb.append("/");
                sb.append(comment.position);
            } else {
                    mCompanyAndPosition.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(comment.position) )
                        sb.append(comment.position);
                    if (!TextUtils.isEmpty(comment.company) )
                        sb.append(comment.company);
            }
            // In the hidden case this sets empty text, so a recycled row keeps no old
            // company/position.
            mCompanyAndPosition.setText(sb.toString());

        }
    }

}
