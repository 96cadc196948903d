/*
 * Row holder that shows a service company like its parent and adds up to three circular customer
 * logos at the right. Its FrameLayout mLayoutContent hides the parent's RelativeLayout field of
 * the same name.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public class ServiceCompanyIconVH extends ServiceCompanyVH {

    @Bind(R.id.icon_content)
    FrameLayout mLayoutContent;

    public ServiceCompanyIconVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(ServiceCompany item, int position) {
        // The margin must be set before super.bind, because the parent applies
        // mLayoutTextMarginRight to the text block during bind.
        setTextMarginRight(R.dimen.layout_text_margin_right);
        super.bind(item, position);
        // Clearing first keeps a recycled holder from piling up logos left over from earlier rows.
        mLayoutContent.removeAllViews();
        // up to three customer logos, overlapping by half their size from the right
        for (int i = 0; i < (item.customers == null ? 0 : item.customers.size()) && i < 3; i ++) {
            int size =LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.avator_size_small);
            BorderImg borderImg = new BorderImg(itemView.getContext());
            mLayoutContent.addView(borderImg);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) borderImg.getLayoutParams();
            lp.width = size;
            lp.height = size;
            // Example: with a size of 40px, the logos get right margins of 0, 20 and 40, each
            // shifted by half a logo.
            lp.rightMargin = (size / 2) * i;
            lp.gravity = Gravity.RIGHT;
            borderImg.setLayoutParams(lp);
            borderImg.setBgType("circle");
            borderImg.setImageURI(item.customers.get(i).logoUrl);
        }
    }
}
