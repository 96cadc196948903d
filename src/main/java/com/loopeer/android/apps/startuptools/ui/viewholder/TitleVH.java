/*
 * Recycler row holder for a section title. The constructor binds mTextTitle through ButterKnife.
 * Each bind overload then sets its text, either from a string resource id or from a plain string.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class TitleVH extends RecyclerView.ViewHolder {

    @Bind(R.id.text_title)
    TextView mTextTitle;

    public TitleVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(@StringRes int titleRes) {
        mTextTitle.setText(titleRes);
    }

    public void bind(String title) {
        mTextTitle.setText(title);
    }
}
