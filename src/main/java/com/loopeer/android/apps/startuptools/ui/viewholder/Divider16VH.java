/*
 * Holder for a divider row; it binds no data and keeps only its item view.
 */
package com.loopeer.android.apps.startuptools.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class Divider16VH extends RecyclerView.ViewHolder {

    public Divider16VH(View itemView) {
        super(itemView);
    }
}
