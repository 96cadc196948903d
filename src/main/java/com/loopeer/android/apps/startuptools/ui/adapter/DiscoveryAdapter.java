/*
 * Supplies RecyclerView rows for a list of categories. Each row is inflated from the collection
 * item layout and wrapped in a CollectionVH, which gets its views through ButterKnife at
 * construction. The base adapter hands each category to bindItem, which fills the row with the
 * icon, name and company count. A click on the content area opens the category by slug and name
 * and logs an analytics event with its id.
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
import com.ralmebex.ui.adapter.BaseRecyclerAdapter;
import com.loopeer.android.apps.startuptools.CategoryRouter;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.util.analytics.AnalyticsTracker;
import com.loopeer.android.apps.startuptools.model.Category;

import java.util.HashMap;
import java.util.Map;

public class DiscoveryAdapter extends BaseRecyclerAdapter<Category> {

    public DiscoveryAdapter(Context context) {
        super(context);
    }

    /**
     * The cast holds because onCreateViewHolder returns a CollectionVH for every view type.
     */
    @Override
    public void bindItem(Category category, int position, RecyclerView.ViewHolder holder) {
        ((CollectionVH) holder).bindData(category);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params apply, while attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = getInflater().inflate(R.layout.list_item_collection, parent, false);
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

        public CollectionVH(View itemView) {
            super(itemView);
            // This fills the @Bind fields and must run before bindData touches them.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Category item) {
            mImgBgCollection.setImageURI(UriUtil.parseUriOrNull(item.icon));
            mTextName.setText(item.name);
            // The company count is formatted into the collection_count_company string through the
            // application singleton rather than the row's context.
            mTextCount.setText(LittleLotusApp.getInstance().getString(R.string.collection_count_company, item.companyCount));
            // The listener is set again on every bind, so a recycled holder reacts with the
            // category it now shows.
            mLayoutContent.setOnClickListener(v -> onItemClick(item, v));
        }

        final void onItemClick(Category item, View v) {
            CategoryRouter.openCategory(itemView.getContext(), item.slug, item.name);
            Map map = new HashMap();
            // The event carries the category id under this key and an empty label.
            map.put("Company Categories Id", item.id);
            AnalyticsTracker.trackEvent("Main_ComCategories_List_Click", "", map);
        }

    }
}
