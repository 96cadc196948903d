/*
 * Builds the company detail list as a flat row list, with filler ServiceCompany objects standing
 * in for divider and title rows. updateView lays out these rows: divider, then title, then
 * services; if both lists are non-empty, a divider and a title come next; then products and a
 * trailing divider. getItemViewType maps positions back onto that layout and uses layout ids as
 * view types. createItemHolder builds matching holders, and bindItem fills titles or delegates
 * company rows to the superclass.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.viewholder.Divider16VH;
import com.loopeer.android.apps.startuptools.ui.viewholder.TitleVH;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyDetailAdapter extends DetailCompanyAdapter {

    /**
     * Starts with empty lists so getItemViewType can read the sizes before setServiceCompany is
     * first called.
     */
    private ServiceCompany mServiceCompany;
    /**
     * The same list instance is cleared, refilled and passed to setData on each update.
     */
    private List<ServiceCompany> mData;

    public CompanyDetailAdapter(Context context) {
        super(context);
        init();
    }

    private void init() {
        mServiceCompany = new ServiceCompany();
        mServiceCompany.services = new ArrayList<>();
        mServiceCompany.products = new ArrayList<>();
        mData = new ArrayList<>();
    }

    /**
     * data must have non-null services and products lists, since updateView and getItemViewType
     * read their sizes.
     */
    public void setServiceCompany(ServiceCompany data) {
        mServiceCompany = data;
        updateView();

    }

    private void updateView() {
        mData.clear();
        // These placeholders occupy position 0 (divider) and position 1 (title), and the
        // superclass never binds them as companies.
        mData.add(new ServiceCompany());
        mData.add(new ServiceCompany());
        if (mServiceCompany.services.size() != 0) {
            mData.addAll(mServiceCompany.services);
            // A second divider and title go in only when products follow services. With services 2
            // and products 3, the rows are 0 divider, 1 title, 2–3 services, 4 divider, 5 title,
            // 6–8 products and 9 trailing divider.
            if (mServiceCompany.products.size() != 0) {
                mData.add(new ServiceCompany());
                mData.add(new ServiceCompany());
            }
        }

        mData.addAll(mServiceCompany.products);
        // This last filler is the trailing divider row.
        mData.add(new ServiceCompany());
        setData(mData);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position){
        @LayoutRes int layout = R.layout.divider_16;

        if(position == 0) {
            return layout;
        }

        if(mServiceCompany.services.size() != 0 && position <= (mServiceCompany.services.size() + 2)) { //服务栏
            //is service item
            if(position == 1) {
                layout = R.layout.list_item_detail_title;
            } else if(position < mServiceCompany.services.size() + 2){
                // Positions strictly between the title and the bottom divider are service rows,
                // and their type comes from the superclass.
                layout = super.getItemViewType(position);
            } else if(position == mServiceCompany.services.size() + 2) {
                //is bottom item
            }
        }else {
            if(mServiceCompany.products.size() != 0) {
                int productTitlePosition = mServiceCompany.services.size() + 1;
                // With no services the product title is at 1; otherwise it is at services + 3,
                // after the service block's divider and second title.
                if(position == (productTitlePosition + (mServiceCompany.services.size() == 0?0:2))) {
                    //is product title item
                    layout = R.layout.list_item_detail_title;
                }else if(position < (mServiceCompany.services.size() + mServiceCompany.products.size() + 2 +
                        (mServiceCompany.services.size() == 0?0:2))){
                    layout = super.getItemViewType(position);
                    //is product detail item
                } //else is bottom item
            }
        }

        return layout;
    }

    @Override
    public void bindItem(ServiceCompany data, int position, RecyclerView.ViewHolder viewHolder) {
        if(viewHolder instanceof TitleVH) {
            // Position 1 is the service title only when services exist; any other title row is the
            // product title.
            if(position == 1 && mServiceCompany.services.size() != 0 ) {
                ((TitleVH) viewHolder).bind(R.string.title_use_service);
            } else {
                ((TitleVH) viewHolder).bind(R.string.title_owner_product);
            }
        }

        if(viewHolder instanceof DetailCompanyVH) {
            super.bindItem(data, position, viewHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        final LayoutInflater inflater = getLayoutInflater();
        // View types are layout ids, so each case matches the value getItemViewType returned.
        switch (viewType) {
            case R.layout.divider_16:
                View divider = inflater.inflate(R.layout.divider_16, parent, false);
                viewHolder = new Divider16VH(divider);
                break;
            case R.layout.list_item_detail_title:
                View view = inflater.inflate(R.layout.list_item_detail_title, parent, false);
                viewHolder = new TitleVH(view);
                break;
            default:
                // Only the default case makes company rows; the cast relies on the superclass
                // returning a DetailCompanyVH for these view types.
                viewHolder = super.createItemHolder(parent, viewType);
                ((DetailCompanyVH)viewHolder).setOnItemClickListener((id)->{
                    Navigator.startServiceDetailActivity(getContext(), id);
                    Map<String, String> kv = new HashMap<>();
                    // Chooses the event name by whether the clicked id belongs to the services
                    // list; an id found in both lists counts as a used service.
                    if (isUserServiceById(id)) {
                        kv.put("Service id", id);
                        EventCountUtils.onEvent("ComDetail_UseService_List_Click","", kv);
                    }else {
                        kv.put("Service id", id);
                        EventCountUtils.onEvent("ComDetail_OwnerService_List_Click", "", kv);
                    }
                });
        }
        return viewHolder;
    }

    /**
     * Linear scan over the current company's services that compares ids with equals; it returns
     * false when the list is empty.
     */
    private boolean isUserServiceById(String id) {
        for (ServiceCompany data:mServiceCompany.services) {
            if(id.equals(data.id)) {
                return true;
            }
        }
        return false;
    }
}
