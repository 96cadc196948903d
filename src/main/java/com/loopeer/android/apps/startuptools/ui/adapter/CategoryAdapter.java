/*
 * RecyclerView adapter for the service category grid or list. Rows use list_item_category, and
 * each row shows the category icon and name. Tapping a row opens the service category screen with
 * that category's children and logs a click event tagged with the category id.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryVH> {

    private List<Category> mCategoryList;

    /**
     * Holds the caller's list by reference; a null list makes the adapter show zero rows, and any
     * later change to the list appears only after another notify call.
     */
    public void updateData(List<Category> list) {
        if (mCategoryList == null) {
          mCategoryList = new ArrayList<>();
        }
        mCategoryList = list;
        notifyDataSetChanged();
    }

    @Override
    public CategoryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_category, parent, false);
        return new CategoryVH(view);
    }

    @Override
    public void onBindViewHolder(CategoryVH holder, int position) {
        // RecyclerView only binds positions below getItemCount, so the list is non-null here.
        holder.bind(mCategoryList.get(position));

    }

    @Override
    public int getItemCount() {
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    public static class CategoryVH extends RecyclerView.ViewHolder {

        @Bind(R.id.text_category)
        TextView mTextCategory;
        @Bind(R.id.img_category)
        SimpleDraweeView mImgCategory;
        @Bind(R.id.content)
        LinearLayout mLayoutContent;

        /**
         * ButterKnife.bind fills the three annotated fields from itemView; bind below needs them
         * set.
         */
        public CategoryVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Category category) {
            // parseUriOrNull yields null for an unparsable icon string instead of throwing.
            mImgCategory.setImageURI(UriUtil.parseUriOrNull(category.icon));
            mTextCategory.setText(category.name);
            // The listener is replaced on every bind, so a recycled holder always opens the
            // category it currently shows.
            mLayoutContent.setOnClickListener(v -> {
                // This cast requires category.children to be an ArrayList; another List type
                // throws ClassCastException on click.
                Navigator.startServiceCategoryActivity(itemView.getContext(), (ArrayList<Category>) category.children);
                Map<String, String> kv = new HashMap<>();
                kv.put("Service Categories Id", category.id);
                EventCountUtils.onEvent("Main_ServiceCategories_List_Click","", kv);
            });
        }
    }
}
