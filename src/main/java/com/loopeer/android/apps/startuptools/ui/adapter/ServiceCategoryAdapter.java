/*
 * Creates one page per category, each a ServiceCategoryFragment built from the category's id and
 * titled with its name. The list is kept by reference, so the page count always reads its current
 * size.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.ui.fragment.ServiceCategoryFragment;

import java.util.List;

public class ServiceCategoryAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private List<Category> mCategoryList;

    public ServiceCategoryAdapter(FragmentManager fm, Context context, List<Category> categories) {
        super(fm);
        mContext = context;
        mCategoryList = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException if the list has shrunk below the position the pager
        // asks for.
        return ServiceCategoryFragment.newInstance(mCategoryList.get(position).id);
    }

    @Override
    public int getCount() {
        return mCategoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryList.get(position).name;
    }
}
