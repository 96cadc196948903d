package com.loopeer.android.librarys.autolooppager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and fills the pages of an AutoLoopLayout. position and item are those of the data list
 * given to updateData.
 */
public interface ILoopAdapter {

    View createView(ViewGroup parent, LayoutInflater inflater, Context context);

    void bindItem(View view, int position, Object item);
}
