/*
 * Shows ServiceCompany rows whose look is configured through setters: count display, image border
 * type, name colour, content height and row layout. These settings are copied into each holder
 * only in createItemHolder, so they must be set before the RecyclerView creates rows; later
 * changes reach only new holders. Taps are forwarded through mListener with the item's id.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralmebex.ui.adapter.BaseFooterAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.viewholder.ServiceCompanyVH;

public class ServiceCompanyAdapter extends BaseFooterAdapter<ServiceCompany> {

    protected boolean mIsShowCount = false;
    protected String mBorderImgBgType = "rect";
    protected int mTextNameColor = R.color.text_color_primary;
    protected int mLayoutContentHeight = R.dimen.item_height_medium;
    protected onItemClickListener mListener;
    /**
     * Row layout, replaced by the second constructor; the inflated view must suit
     * ServiceCompanyVH.
     */
    protected int mLayoutRes = R.layout.list_item_service_company;

    public ServiceCompanyAdapter(Context context) {
        super(context);
    }

    public ServiceCompanyAdapter(Context context, @LayoutRes int layoutRes) {
        super(context);
        mLayoutRes = layoutRes;
    }

    public void setTextNameColor(@ColorRes int textNameColor) {
        this.mTextNameColor = textNameColor;
    }

    public void setIsShowCount(boolean isShowCount) {
        this.mIsShowCount = isShowCount;
    }

    public void setBorderImgBgType(String borderType) {
        this.mBorderImgBgType = borderType;
    }

    public void setContentHeight(@DimenRes int diRes) {
        this.mLayoutContentHeight = diRes;
    }

    @Override
    public void bindItem(ServiceCompany item, int position, RecyclerView.ViewHolder viewHolder) {
        ((ServiceCompanyVH) viewHolder).bind(item, position);
    }

    @Override
    public RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(mLayoutRes, parent, false);
        ServiceCompanyVH vh = new ServiceCompanyVH(view);
        vh.setIsShowCount(this.mIsShowCount);
        vh.setBorderImgBgType(mBorderImgBgType);
        vh.setTextNameColor(mTextNameColor);
        vh.setContentHeight(mLayoutContentHeight);
        // mListener is read at tap time, so a tap throws NullPointerException while it is unset;
        // subclasses may set another listener on the holder afterwards.
        vh.setOnItemClickListener((id) -> mListener.click(id));
        return vh;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void click(String companyId);
    }
}
