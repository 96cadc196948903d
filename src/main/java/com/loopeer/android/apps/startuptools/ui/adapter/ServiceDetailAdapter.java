/*
 * Lays out a service's detail screen as one list: a top row with the service's description and
 * category tags, then, only when the service has customers, a title row with the customer count,
 * one row per customer company and a closing divider. setServiceCompany rebuilds the row list from
 * the stored service and refreshes. getItemViewType derives each row's kind from its position and
 * the customer count, and createItemHolder maps that kind to a holder. The top, title and divider
 * rows hold empty placeholder companies; their content is read from the stored service, not from
 * their row data.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.viewholder.Divider16VH;
import com.loopeer.android.apps.startuptools.ui.viewholder.ServiceCompanyVH;
import com.loopeer.android.apps.startuptools.ui.viewholder.TitleVH;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;
import com.loopeer.android.librarys.multitagview.MultiTagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceDetailAdapter extends ServiceCompanyAdapter {

    /**
     * The service being shown; the top and title holders read it when they bind, so it must be
     * current before any rebind.
     */
    private ServiceCompany mServiceCompany;
    /**
     * Row list handed to the base adapter: placeholders plus the customer companies, in display
     * order.
     */
    private List<ServiceCompany> mData;


    public ServiceDetailAdapter(Context context) {
        super(context);
        init();
    }

    public ServiceDetailAdapter(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
        init();
    }

    /**
     * Starts with an empty list and an empty service, so the adapter has both before
     * setServiceCompany is first called.
     */
    private void init() {
        mData = new ArrayList<>();
        mServiceCompany = new ServiceCompany();
    }

    public void setServiceCompany(ServiceCompany data) {
        mServiceCompany = data;
        updateView();
    }

    /**
     * Rows are rebuilt in a fixed order that getItemViewType relies on: top, then, with customers,
     * title, customers and divider.
     */
    private void updateView() {
        mData.clear();
        // Placeholder for the top row; its content comes from mServiceCompany.
        mData.add(new ServiceCompany());
        if (mServiceCompany.customers.size() != 0) {
            // Placeholder for the title row, followed by the customers and then a placeholder for
            // the divider.
            mData.add(new ServiceCompany());
            mData.addAll(mServiceCompany.customers);
            mData.add(new ServiceCompany());
        }
        setData(mData);
        notifyDataSetChanged();
    }

    /**
     * Positions follow the row order built in updateView, e.g. with 3 customers: 0 is top, 1 is
     * title, 2 to 4 are customers and 5, which is 3 + 2, is the divider; with no customers the
     * single row is top.
     */
    @Override
    public int getItemViewType(int position) {
        if (mServiceCompany.customers.size() == 0 || position == 0) {
            return R.layout.list_item_service_detail_top;
        } else if (position == 1) {
            return R.layout.list_item_detail_title;
        } else if (position >= mServiceCompany.customers.size() + 2) {
            return R.layout.divider_16;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Only customer rows use their own data; the top and title holders ignore data and read the
     * stored service, the title showing customersCount.
     */
    @Override
    public void bindItem(ServiceCompany data, int position, RecyclerView.ViewHolder holder) {
        if (holder instanceof ServiceDetailTopVH) {
            ((ServiceDetailTopVH) holder).bind();
        }
        if (holder instanceof TitleVH) {
            ((TitleVH) holder).bind(getContext().getString(R.string.service_detail_count_company, mServiceCompany.customersCount));
        }
        if (holder instanceof ServiceCompanyVH) {
            super.bindItem(data, position, holder);
        }
    }

    /**
     * Each placeholder kind gets its own layout and holder; any other view type falls through to
     * the base adapter's company holder.
     */
    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater();
        switch (viewType) {
            case R.layout.list_item_service_detail_top:
                View viewTop = inflater.inflate(R.layout.list_item_service_detail_top, parent, false);
                return new ServiceDetailTopVH(viewTop);
            case R.layout.list_item_detail_title:
                View viewTitle = inflater.inflate(R.layout.list_item_detail_title, parent, false);
                return new TitleVH(viewTitle);
            case R.layout.divider_16:
                View viewDivider = inflater.inflate(R.layout.divider_16, parent, false);
                return new Divider16VH(viewDivider);
        }
        ServiceCompanyVH vh = (ServiceCompanyVH) super.createItemHolder(parent, viewType);
        // A customer click opens that company's detail screen and logs a click event carrying the
        // company id.
        vh.setOnItemClickListener(id -> {
            Navigator.startCompanyDetailActivity(getContext(), id);
            Map<String, String> kv = new HashMap<>();
            kv.put("Company Id", id);
            EventCountUtils.onEvent("SerDetail_UseCompany_List_Click", "", kv);
        });
        return vh;
    }

    /**
     * Not static, so bind reads the adapter's current mServiceCompany at bind time.
     */
    public class ServiceDetailTopVH extends RecyclerView.ViewHolder {

        @Bind(R.id.text_service_des)
        TextView mTextServiceDes;
        @Bind(R.id.tags_category)
        MultiTagView mTagView;

        public ServiceDetailTopVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            mTextServiceDes.setText(mServiceCompany.description);
            mTagView.updateTags(mServiceCompany.getTagList());
            // The listener is set again on every bind and replaces the previous one; only tag
            // clicks do anything.
            mTagView.setTagChangeListener(new MultiTagView.TagChangeListener() {
                @Override
                public void onTagAdd(String s) {
                }

                @Override
                public void onTagEditChange() {
                }

                @Override
                public void onTagClick(View view, String s) {
                    // The clicked tag's name is turned into a category id, then the category
                    // screen opens with that id and the tag text, and the same id is logged.
                    Navigator.startServiceCategoryActivity(view.getContext(), getCategoryIdFromTag(s), s);
                    Map<String, String> kv = new HashMap<>();
                    kv.put("Service Second Categories Id", getCategoryIdFromTag(s));
                    EventCountUtils.onEvent("SerDetail_SecCategories_List_Click", "", kv);
                }
            });
        }

        /**
         * Returns the parentId of the first category whose name equals the tag, or null if no
         * category matches.
         */
        private String getCategoryIdFromTag(String s) {
            for (Category category : mServiceCompany.categories) {
                if (s.equals(category.name)) {
                    return category.parentId;
                }
            }
            return null;
        }
    }
}
