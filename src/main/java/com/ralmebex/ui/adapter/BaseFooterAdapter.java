/*
 * Adds an optional loading footer row after the data items of an RxRecyclerAdapter. While
 * mShowFooter is set, getItemCount adds one row, and the last position reports the footer layout
 * id as its view type. onCreateViewHolder inflates FooterVH for that type, and bindView skips item
 * binding for it. Every other row goes to the subclass's createItemHolder and bindItem. showFooter
 * and hideFooter toggle the flag and redraw the whole list.
 */
package com.ralmebex.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ralmebex.R;

/**
 * Base class for adapters with the ability to show a loading indicator at the
 * end of the list.
 */
public abstract class BaseFooterAdapter<T> extends RxRecyclerAdapter<T> {

    private boolean mShowFooter;

    public BaseFooterAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindView(T item, int position, RecyclerView.ViewHolder rawHolder) {
        // A footer position whose holder is not a FooterVH falls through to bindItem, with the
        // null item that getItem returns there.
        if (isFooterPosition(position) && rawHolder instanceof FooterVH) {
            ((FooterVH) rawHolder).bind();
        } else {
            bindItem(item, position, rawHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == R.layout.list_item_load_more_footer) {
            View view = getLayoutInflater().inflate(
                    R.layout.list_item_load_more_footer, parent, false);
            holder = new FooterVH(view);
        } else {
            holder = createItemHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            // The layout resource id doubles as the view type, so a subclass view type equal to it
            // would be given a FooterVH.
            return R.layout.list_item_load_more_footer;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        count += isShowingFooter() ? 1 : 0;
        return count;
    }

    @Override
    public T getItem(int position) {
        return isFooterPosition(position) ? null : super.getItem(position);
    }

    public boolean isFooterPosition(int position) {
        // getItemCount already includes the footer: with 5 items and the footer shown the count is
        // 6, so only position 5 is the footer.
        return mShowFooter && this.getItemCount() - 1 == position;
    }

    /**
     * Bind the view for items
     */
    public abstract void bindItem(T item, int position,
                                  RecyclerView.ViewHolder rawHolder);

    public abstract RecyclerView.ViewHolder createItemHolder(
            ViewGroup parent, int viewType);

    public boolean isShowingFooter() {
        return mShowFooter;
    }

    public void showFooter() {
        mShowFooter = true;
        notifyDataSetChanged();
    }

    public void hideFooter() {
        mShowFooter = false;
        notifyDataSetChanged();
    }

    static class FooterVH extends RecyclerView.ViewHolder {

        public FooterVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind() {
        }

    }
}
