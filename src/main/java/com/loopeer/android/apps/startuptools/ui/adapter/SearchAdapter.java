/*
 * Pages search results in two tabs, services at position 0 and companies at position 1, each a
 * SearchDataFragment. References to both fragments are kept so updateData can push a new Search
 * into them directly. The references are set both when getItem creates a page and when
 * instantiateItem returns a restored one.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.loopeer.android.apps.startuptools.model.Search;
import com.loopeer.android.apps.startuptools.ui.fragment.SearchDataFragment;

public class SearchAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private Search mSearch;
    private SearchDataFragment companyFragment;
    private SearchDataFragment serviceFragment;

    public SearchAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        // Starts with an empty Search so mSearch is non-null before the first updateData.
        mSearch = new Search();
    }

    /**
     * Call this only after the pager has created both pages. The fragment fields are set in
     * instantiateItem, also for pages that the fragment manager restored.
     */
    public void updateData(Search search) {
        this.mSearch = search;
        serviceFragment.doRefresh(this.mSearch.getServices());
        companyFragment.doRefresh(this.mSearch.companies);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns the fragment already held by the fragment manager, or calls
        // getItem for a new one.
        SearchDataFragment fragment = (SearchDataFragment) super.instantiateItem(container, position);
        if (position == 0) {
            serviceFragment = fragment;
        } else {
            // Every position other than 0 is stored as the company page; with two pages, that is
            // position 1.
            companyFragment = fragment;
        }
        return fragment;
    }

    /**
     * The fragment references are captured here when the pager asks for a new page.
     */
    @Override
    public Fragment getItem(int position) {
        SearchDataFragment fragment = null;
        switch (position) {
            case 0:
                // The tag passed to newInstance sets which kind of results the fragment shows.
                fragment = SearchDataFragment.newInstance("tag_service");
                serviceFragment = fragment;
                break;
            case 1:
                fragment = SearchDataFragment.newInstance("tag_company");
                companyFragment = fragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Fixed at two; getItem and getPageTitle return null for any other position.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0:
                title = "服务";
                break;
            case 1:
                title = "公司";
                break;
        }
        return title;
    }
}
