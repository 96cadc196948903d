/*
 * Renders incubators as list rows showing logo, name and slogan. Tapping a row logs an analytics
 * event and opens the product detail screen for the incubator's product id. The adapter inflates
 * each row and wraps it in a holder whose fields ButterKnife fills. Each item is then displayed
 * through the holder's bind method.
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
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Incubator;
import com.umeng.analytics.MobclickAgent;

public class IncubatorAdapter extends RecyclerViewAdapter<Incubator> {


    public IncubatorAdapter(Context context) {
        super(context);
    }

    /**
     * onCreateViewHolder always returns an IncubatorVH, so this cast matches the holders the
     * adapter creates.
     */
    @Override
    public void bindView(Incubator item, int position, RecyclerView.ViewHolder holder) {
        ((IncubatorVH) holder).bind(item,position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = getLayoutInflater().inflate(R.layout.list_item_incubator, parent, false);
        // The row is inflated with attachToRoot false, because RecyclerView attaches row views
        // itself.
        return new IncubatorVH(v);
    }


    static class IncubatorVH extends RecyclerView.ViewHolder {

        @Bind(R.id.avatar)
        SimpleDraweeView mAvatar;
        @Bind(R.id.text_incubator_name)
        TextView mTextIncubatorName;
        @Bind(R.id.text_incubator_desc)
        TextView mTextIncubatorDesc;

        public IncubatorVH(View v) {
            super(v);
            // Fills the annotated fields from the row view; they stay null until this call.
            ButterKnife.bind(this, v);
        }
        public void bind(final Incubator item, int position){
            // Uri.parse does not accept null, so a missing logo clears the image instead.
            if (item.logo != null) {
                mAvatar.setImageURI(Uri.parse(item.logo));
            } else {
                mAvatar.setImageURI((Uri) null);
            }
            mTextIncubatorName.setText(item.name);
            mTextIncubatorDesc.setText(item.slogan);
            // A new listener is set on each bind because holders are reused across items. It
            // captures this item, so a tap opens the product of the item currently shown rather
            // than an earlier one.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(v.getContext(), "Found_Incubator_List_Click");
                    Navigator.startProductDetailActivity(v.getContext(), item.productId);
                }
            });
        }
    }
}
