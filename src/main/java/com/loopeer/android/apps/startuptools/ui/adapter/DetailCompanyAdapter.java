/*
 * Shows ServiceCompany items as rows with a logo, a name and a description, on top of a base
 * adapter that handles a footer. createItemHolder inflates each row and links the holder's click
 * callback to this adapter's listener. A tap on a row's content therefore reaches mListener with
 * that company's id. The listener is read only when the tap happens, so it can be set after rows
 * exist, but it must be set before any tap.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralmebex.ui.adapter.BaseFooterAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public class DetailCompanyAdapter extends BaseFooterAdapter<ServiceCompany> {

    protected onItemClickListener mListener;

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public DetailCompanyAdapter(Context context) {
        super(context);
    }

    /**
     * Binds the element fetched with getItem(position) rather than the passed item.
     */
    @Override
    public void bindItem(ServiceCompany item, int position, RecyclerView.ViewHolder viewHolder) {
        ((DetailCompanyVH) viewHolder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_item_detail_company, parent, false);
        DetailCompanyVH vh = new DetailCompanyVH(view);
        // The lambda reads mListener at click time, so a tap throws NullPointerException if
        // setOnItemClickListener was never called.
        vh.setOnItemClickListener((id) -> mListener.click(id));
        return vh;
    }

    public static class DetailCompanyVH extends RecyclerView.ViewHolder {
        @Bind(R.id.img_company)
        BorderImg mImgCompany;
        @Bind(R.id.text_name)
        TextView mTextName;
        @Bind(R.id.text_des)
        TextView mTextDes;
        @Bind(R.id.content)
        RelativeLayout mLayoutContent;

        protected onItemClickListener mListener;

        public DetailCompanyVH(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated ViewBinder; every field is null until
            // this runs.
            ButterKnife.bind(this, itemView);
        }


        public void bind(ServiceCompany serviceCompany) {
            mImgCompany.setImageURI(serviceCompany.logoUrl);
            mTextName.setText(serviceCompany.name);
            mTextDes.setText(serviceCompany.description);
            // Replaced on every bind, so a recycled holder reports the id of the company it
            // currently shows.
            mLayoutContent.setOnClickListener((v) -> mListener.click(serviceCompany.id));
        }

        public void setOnItemClickListener(onItemClickListener listener) {
            mListener = listener;
        }

        /**
         * A holder-level interface, separate from the adapter's own; createItemHolder bridges the
         * two.
         */
        public interface onItemClickListener {
            void click(String serviceId);
        }
    }

    public interface onItemClickListener {
        void click(String companyId);
    }
}
