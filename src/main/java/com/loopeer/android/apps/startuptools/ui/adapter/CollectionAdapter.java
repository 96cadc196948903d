/*
 * Adapter for the company collection list, built on RxRecyclerAdapter. That base class holds the
 * data and calls bindView for each position, while this class inflates list_item_collection rows.
 * Each row shows a background image, a name and a formatted company count. A tap opens the
 * collection detail with the collection's id and name and records a click event.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Collection;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.HashMap;
import java.util.Map;

public class CollectionAdapter extends RxRecyclerAdapter<Collection>{

    public CollectionAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(Collection data, int position, RecyclerView.ViewHolder viewHolder) {
        // The cast holds because onCreateViewHolder only creates CollectionVH instances.
        CollectionVH collectionVH = (CollectionVH) viewHolder;
        collectionVH.bind(data);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself.
        View view = getLayoutInflater().inflate(R.layout.list_item_collection,parent,false);
        return new CollectionVH(view);
    }

    public static class CollectionVH extends RecyclerView.ViewHolder {

        @Bind(R.id.text_name)
        TextView mTextName;
        @Bind(R.id.text_count)
        TextView mTextCount;
        @Bind(R.id.img_bg_collection)
        SimpleDraweeView mImgBgCollection;
        @Bind(R.id.layout_content)
        FrameLayout mLayoutContent;

        /**
         * Binds the annotated fields from itemView; they must be set before bind runs.
         */
        public CollectionVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Collection data) {
            mImgBgCollection.setImageURI(UriUtil.parseUriOrNull(data.image));
            mTextName.setText(data.name);
            // companyCount fills the format argument of the collection_count_company string.
            mTextCount.setText(LittleLotusApp.getAppResources().getString(R.string.collection_count_company, data.companyCount));
            // Reassigned on each bind so a recycled row navigates with the data it currently
            // displays.
            mLayoutContent.setOnClickListener(v -> {
                    Navigator.startCollectionDetailActivity(itemView.getContext(),data.id,data.name);

                Map<String, String> kv = new HashMap<>();
                kv.put("Company Categories Id", data.id);
                EventCountUtils.onEvent("Main_ComCategories_List_Click","", kv);
            });
        }
    }
}
