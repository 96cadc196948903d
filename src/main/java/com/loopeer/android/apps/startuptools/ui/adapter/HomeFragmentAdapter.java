/*
 * Builds the home feed as one flat list: a category grid, a divider, an optional block of
 * recommended services with a title, a company block with a title, and a closing divider.
 * setCategory, setService and updateData each replace their own source list and call updateView,
 * which rebuilds the whole position list. getItemViewType maps each position back to a section
 * using the sizes of the service and company lists. bindItem fills rows from those lists, and
 * createItemHolder wires service and company taps to the detail screens and to event logging.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.viewholder.Divider16VH;
import com.loopeer.android.apps.startuptools.ui.viewholder.ServiceCompanyIconVH;
import com.loopeer.android.apps.startuptools.ui.viewholder.ServiceCompanyVH;
import com.loopeer.android.apps.startuptools.ui.viewholder.TitleVH;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentAdapter extends ServiceCompanyAdapter {

    /**
     * Position list handed to the base adapter. Empty ServiceCompany placeholders only reserve
     * rows; real company items sit in the company section.
     */
    private List<ServiceCompany> mData;
    private List<ServiceCompany> mServiceList;
    private List<ServiceCompany> mCompanyList;
    private List<Category> mCategoryList;

    public HomeFragmentAdapter(Context context) {
        super(context);
        init();
    }

    private void init() {
        mCategoryList = new ArrayList<>();
        mServiceList = new ArrayList<>();
        mCompanyList = new ArrayList<>();
        mData = new ArrayList<>();
    }

    public void setCategory(List<Category> categories) {
        mCategoryList.clear();
        mCategoryList.addAll(categories);
        updateView();
    }

    public void setService(List<ServiceCompany> service) {
        mServiceList.clear();
        mServiceList.addAll(service);
        updateView();
    }

    @Override
    public void updateData(List<ServiceCompany> data) {
        mCompanyList.clear();
        mCompanyList.addAll(data);
        updateView();
    }

    /**
     * With S services and C companies the list has S+C+6 entries when S>0, otherwise C+4. For S=2,
     * C=3: 0 grid, 1 divider, 2 title, 3-4 services, 5 divider, 6 title, 7-9 companies, 10
     * divider.
     */
    private void updateView() {
        mData.clear();
        mData.add(new ServiceCompany());
        mData.add(new ServiceCompany());
        mData.add(new ServiceCompany());
        // Adds one placeholder per service, then two more for the divider and the company title
        // that follow the service block.
        if (mServiceList.size() != 0) {
            for (ServiceCompany service : mServiceList) {
                mData.add(new ServiceCompany());
            }
            mData.add(new ServiceCompany());
            mData.add(new ServiceCompany());
            mData.addAll(mCompanyList);
        } else {
            // With no services, the placeholder at index 2 serves as the company title.
            mData.addAll(mCompanyList);
        }
        mData.add(new ServiceCompany());
        // setData runs before the refresh so the RecyclerView counts the rebuilt list.
        setData(mData);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ServiceCompany item, int position, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof CategoryTopVH) {
            CategoryTopVH holder = (CategoryTopVH) viewHolder;
            holder.bind();
        }
        if (viewHolder instanceof TitleVH) {
            TitleVH holder = (TitleVH) viewHolder;
            // Index 2 is the service title only when services exist; every other title row,
            // including index 2 without services, is the company title.
            if (position == 2 && mServiceList.size() != 0) {
                holder.bind(R.string.title_good_service);
            } else {
                holder.bind(R.string.title_ahead_company);
            }
        }
        if (viewHolder instanceof ServiceCompanyIconVH) {
            ServiceCompanyIconVH holder = (ServiceCompanyIconVH) viewHolder;
            // Service rows begin at index 3, so position 3 binds mServiceList.get(0).
            holder.bind(mServiceList.get(position - 3), position - 3);
        } else if (viewHolder instanceof ServiceCompanyVH) {
            // Only company rows reach here; they receive the real item stored in mData.
            super.bindItem(item, position, viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater();
        RecyclerView.ViewHolder holder = null;
        // View types are the layout resource ids themselves, so each case inflates the layout it
        // matches.
        switch (viewType) {
            case R.layout.divider_16: {
                View view = inflater.inflate(R.layout.divider_16, parent, false);
                holder = new Divider16VH(view);
                break;
            }
            case R.layout.list_item_category_top: {
                View view = inflater.inflate(R.layout.list_item_category_top, parent, false);
                holder = new CategoryTopVH(view);
                break;
            }
            case R.layout.list_item_title: {
                View view = inflater.inflate(R.layout.list_item_title, parent, false);
                holder = new TitleVH(view);
                break;
            }
            case R.layout.list_item_service_company_icon: {
                View view = inflater.inflate(R.layout.list_item_service_company_icon, parent, false);
                ServiceCompanyIconVH vh = new ServiceCompanyIconVH(view);
                holder = vh;
                vh.setIsShowCount(true);
                vh.setBorderImgBgType("rect");
                vh.setContentHeight(R.dimen.item_height_large);
                vh.setOnItemClickListener((id) -> {
                    Navigator.startServiceDetailActivity(getContext(), id);
                    Map<String, String> kv = new HashMap<>();
                    kv.put("Service Id", id);
                    EventCountUtils.onEvent("Main_RecService_List_Click", "", kv);
                });
                break;
            }
            default: {
                // Company rows come from the parent, which inflates mLayoutRes and applies its
                // settings. This method then sets a listener that opens the company detail screen
                // and logs the tap.
                ServiceCompanyVH vh = (ServiceCompanyVH) super.createItemHolder(parent, viewType);
                vh.setOnItemClickListener((id) -> {
                    Navigator.startCompanyDetailActivity(getContext(), id);
                    Map<String, String> kv = new HashMap<>();
                    kv.put("Company Id", id);
                    EventCountUtils.onEvent("Main_RecCompany_List_Click", "", kv);
                });
                holder = vh;
            }
            break;
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Any position not matched below stays a divider, including the divider after the services
        // and the final row.
        int viewType = R.layout.divider_16;
        if (position == 0) {
            viewType = R.layout.list_item_category_top;
        } else if (position == 1) {
            //divider
        } else if (mServiceList.size() != 0 && position <= mServiceList.size() + 3) {
            if (position == 2) {
                viewType = R.layout.list_item_title;
            } else if (position < mServiceList.size() + 3) {
                viewType = R.layout.list_item_service_company_icon;
            } else if (position == mServiceList.size() + 3) {

            }
        } else if (mCompanyList.size() != 0) {
            // The company title sits at index 2 with no services and at S+4 otherwise; company
            // rows run up to the last index before the closing divider.
            if (position == mServiceList.size() + 2 + (mServiceList.size() == 0 ? 0 : 2)) {
                viewType = R.layout.list_item_title;
            } else if (position < mServiceList.size() + mCompanyList.size() + 3 + (mServiceList.size() == 0 ? 0 : 2)) {
                viewType = R.layout.list_item_service_company;
            }
        }
        return viewType;
    }

    /**
     * Inner, not static, so bind() reads the adapter's current mCategoryList.
     */
    public class CategoryTopVH extends RecyclerView.ViewHolder {
        @Bind(R.id.recycler_category)
        RecyclerView mRecyclerCategory;

        private CategoryAdapter mCategoryAdapter;

        public CategoryTopVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            // Each bind creates a new four-column grid and a new CategoryAdapter filled from
            // mCategoryList.
            mRecyclerCategory.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
            mCategoryAdapter = new CategoryAdapter();
            // Keeps the inner grid from taking nested scroll events from the outer list.
            mRecyclerCategory.setNestedScrollingEnabled(false);
            mRecyclerCategory.setAdapter(mCategoryAdapter);
            mCategoryAdapter.updateData(mCategoryList);
        }
    }
}
