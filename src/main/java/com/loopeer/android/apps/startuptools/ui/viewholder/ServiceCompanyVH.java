/*
 * Recycler row holder that displays a ServiceCompany: its logo, its name, an optional count, and a
 * clickable content area whose height and text margin can be configured. The setters only store
 * values, and bind applies them along with the item's data, so setters must run before bind to
 * affect that row. Clicks on the content area pass the item id to the listener from
 * setOnItemClickListener.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public class ServiceCompanyVH extends RecyclerView.ViewHolder {

    @Bind(R.id.layout_text)
    LinearLayout mLayoutText;
    @Bind(R.id.img_logo)
    BorderImg mImgLogo;
    @Bind(R.id.text_name)
    TextView mTextName;
    @Bind(R.id.text_count)
    TextView mTextCount;
    @Bind(R.id.layout_content)
    RelativeLayout mLayoutContent;

    protected boolean mIsShowCount = false;
    /**
     * This is a color resource id, resolved to an actual color on each bind.
     */
    protected int mTextNameColor = R.color.text_color_primary;
    protected String mBorderImgBgType = "rect";

    /**
     * Already in pixels, unlike mLayoutContentHeight, which holds a dimension resource id that
     * bind resolves.
     */
    protected int mLayoutTextMarginRight = 0;
    protected int mLayoutContentHeight = R.dimen.item_height_medium;

    /**
     * Read at click time rather than at bind time. It must be set before any click, since the
     * click handler calls it without a null check.
     */
    protected onItemClickListener mListener;

    public ServiceCompanyVH(View itemView) {
        super(itemView);
        // ButterKnife.bind uses the binder for the holder's runtime class, so subclasses get their
        // own fields filled too.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ServiceCompany item, int position) {
        mImgLogo.setBgType(mBorderImgBgType);
        mImgLogo.setImageURI(item.logoUrl);
        mTextName.setText(item.name);
        mTextName.setTextColor(LittleLotusApp.getAppResources().getColor(mTextNameColor));

        // This replaces any earlier listener, so a recycled holder reports the id of its current
        // item.
        mLayoutContent.setOnClickListener(v -> mListener.click(item.id));

        ViewGroup.LayoutParams layoutParams = mLayoutContent.getLayoutParams();
        layoutParams.height = LittleLotusApp.getAppResources().getDimensionPixelSize(mLayoutContentHeight);
        mLayoutContent.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutTextLp = (RelativeLayout.LayoutParams) mLayoutText.getLayoutParams();
        layoutTextLp.rightMargin = mLayoutTextMarginRight;
        mLayoutText.setLayoutParams(layoutTextLp);

        if (mIsShowCount) {
            mTextCount.setVisibility(View.VISIBLE);
            mTextCount.setText(item.getCountStr());
        } else {
            // GONE rather than INVISIBLE, so the hidden count takes no space in the layout.
            mTextCount.setVisibility(View.GONE);
        }
    }

    public void setTextNameColor(@ColorRes int color) {
        mTextNameColor = color;
    }

    public void setIsShowCount(boolean isShowCount) {
        mIsShowCount = isShowCount;
    }

    public void setBorderImgBgType(String bgType) {
        mBorderImgBgType = bgType;
    }

    public void setTextMarginRight(@DimenRes int diRes) {
        // Converted to pixels immediately, whereas setContentHeight keeps the resource id until
        // bind.
        mLayoutTextMarginRight = LittleLotusApp.getAppResources().getDimensionPixelSize(diRes);
    }

    public void setContentHeight(@DimenRes int diRes) {
        mLayoutContentHeight = diRes;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mListener = listener;
    }

    public interface onItemClickListener {
        void click(String id);
    }
}
