/*
 * Shows service companies as icon items: each holder is inflated from the icon item layout and
 * forwards its clicks to the base adapter's listener, and binding passes the company and its
 * position straight to that holder, while list and view-type handling stay with the base class.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.viewholder.ServiceCompanyIconVH;

public class ServiceCompanyIconAdapter extends ServiceCompanyAdapter {

    public ServiceCompanyIconAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.list_item_service_company_icon, parent, false);
        ServiceCompanyIconVH vh = new ServiceCompanyIconVH(view);
        // The lambda reads mListener when a click happens, not when the holder is made, so it uses
        // whichever listener is set at that moment.
        vh.setOnItemClickListener(id -> mListener.click(id));
        return vh;
    }

    @Override
    public void bindView(ServiceCompany data, int position, RecyclerView.ViewHolder holder) {
        ((ServiceCompanyIconVH) holder).bind(data, position);
    }


}
