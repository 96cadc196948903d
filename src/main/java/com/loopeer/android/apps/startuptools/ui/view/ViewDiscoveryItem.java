/*
 * A vertical, centered discovery tile that inflates item_discovery, binds its image and text with
 * ButterKnife, and sets both from one string-resource attribute. The text shows that string, and a
 * switch over the resource id chooses the matching icon, which is set as the image's background.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralmebex.widget.ForegroundLinearLayout;
import com.loopeer.android.apps.startuptools.R;

public class ViewDiscoveryItem extends ForegroundLinearLayout {

    @Bind(R.id.iv_discovery_item)
    ImageView mIvDiscoveryItem;

    @Bind(R.id.text_discovery_item)
    TextView mTextDiscoveryItem;

    public ViewDiscoveryItem(Context context) {
        this(context, null);
    }

    public ViewDiscoveryItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewDiscoveryItem(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ViewDiscoveryItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // Orientation and gravity are set on this container because item_discovery is inflated
        // directly into it.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        LayoutInflater.from(context).inflate(R.layout.item_discovery, this, true);
        ButterKnife.bind(this);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewDiscoveryItem, defStyleAttr, defStyleRes);
        // Resource id at attribute index 0, or 0 when the attribute is absent. It is read before
        // recycle, which must come after the last read.
        final int discoveryText = a.getResourceId(0, 0);
        a.recycle();
        // setText with an int treats the value as a string resource id, so the attribute must name
        // a string resource.
        mTextDiscoveryItem.setText(discoveryText);
        // An id that matches no case leaves the image without a background.
        switch (discoveryText){
            case R.string.startup_qa:
                mIvDiscoveryItem.setBackgroundResource(R.drawable.ic_startup_qa);
                break;
            case R.string.startup_news:
                mIvDiscoveryItem.setBackgroundResource(R.drawable.ic_startup_news);
                break;
            case R.string.startup_investor:
                mIvDiscoveryItem.setBackgroundResource(R.drawable.ic_startup_invest);
                break;
            case R.string.startup_incubator:
                mIvDiscoveryItem.setBackgroundResource(R.drawable.ic_startup_incubator);
                break;
            case R.string.startup_rank:
                mIvDiscoveryItem.setBackgroundResource(R.drawable.ic_startup_rank);
                break;
            case R.string.startup_evaluate:
                mIvDiscoveryItem.setBackgroundResource(R.drawable.ic_evaluate);
                break;
        }
    }
}
