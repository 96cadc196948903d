/*
 * Renders investors as rows with avatar, name and a comma-joined label line, and sets no click
 * handling. Each holder gets its views from ButterKnife once, when it is created. Its bind method
 * then refreshes those views whenever the holder shows a new investor.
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
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Investor;
import com.loopeer.android.apps.startuptools.utils.LabelUtils;

public class InvestorAdapter extends RecyclerViewAdapter<Investor> {


    public InvestorAdapter(Context context) {
        super(context);
    }

    /**
     * The cast matches the only holder type that onCreateViewHolder builds.
     */
    @Override
    public void bindView(Investor item, int position, RecyclerView.ViewHolder holder) {
        ((InvestorVH) holder).bind(item,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getLayoutInflater().inflate(R.layout.list_item_investor, parent, false);
        return new InvestorVH(v);
    }


    static class InvestorVH extends RecyclerView.ViewHolder {

        @Bind(R.id.investor_name)
        TextView mInvestorName;
        @Bind(R.id.investor_lab)
        TextView mInvestorLab;
        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;

        public InvestorVH(View v) {
            super(v);
            // Fills the annotated fields; bind relies on them being non-null.
            ButterKnife.bind(this, v);
        }

        public void bind(Investor item, int position) {
            // Uri.parse does not accept null, so a missing avatar clears the image instead.
            if (item.avatar != null) {
                mAvatar.setImageURI(Uri.parse(item.avatar));
            } else {
                mAvatar.setImageURI((Uri) null);
            }
            // All of the investor's labels become one string, with commas between them, via
            // LabelUtils.
            mInvestorLab.setText(LabelUtils.formatStringLabelsWithComma(item.labels));
            mInvestorName.setText(item.name);
        }
    }

}
