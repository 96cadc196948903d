/*
 * Hosts the bottom tabs. Each tab button logs its click event and calls selectTab, which in one
 * transaction adds the chosen fragment on first use or reattaches it, detaches any other attached
 * tab fragment, and recolors the buttons. The chosen index is saved in the instance state.
 * Fragments are found again by tag, so a restored fragment is reattached rather than added twice.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.ui.fragment.CompanyFragment;
import com.loopeer.android.apps.startuptools.ui.fragment.HomeFragment;
import com.loopeer.android.apps.startuptools.ui.fragment.SearchFragment;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventDataUtils;

/**
 * Hosts the three tabs Home, Company and Search. A tab switch detaches the old tab's fragment and
 * attaches the new one: the fragment keeps its data, its view is created again, and its
 * onViewCreated makes its own toolbar the action bar again.
 */
public class MainActivity extends LittleLotusBaseActivity {

    private static final String STATE_TAB = "state_tab";
    private static final int TAB_HOME = 0;
    private static final int TAB_COMPANY = 1;
    private static final int TAB_SEARCH = 2;
    /**
     * Indexed by the tab constants, so TAGS, EVENTS and mTabs must share the order home, company,
     * search.
     */
    private static final String[] TAGS = {"tab_home", "tab_company", "tab_search"};
    private static final String[] EVENTS = {EventDataUtils.Main_Click, EventDataUtils.Company_Click, EventDataUtils.Search_Click};

    private TextView[] mTabs;
    /**
     * -1 means no tab yet, so the first selectTab never returns early and does not hide the
     * keyboard.
     */
    private int mCurrentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabs = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_company), findViewById(R.id.main_tab_search)};
        for (int i = 0; i < mTabs.length; i++) {
            // Copied to a final local so that each lambda keeps its own index.
            final int index = i;
            mTabs[i].setOnClickListener(v -> {
                EventCountUtils.onEvent(EVENTS[index]);
                selectTab(index);
            });
        }
        // After recreation the fragment manager still holds the old fragments while mCurrentTab is
        // -1 again, so the saved tab is attached rather than added.
        selectTab(savedInstanceState == null ? TAB_HOME : savedInstanceState.getInt(STATE_TAB, TAB_HOME));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_TAB, mCurrentTab);
    }

    private void selectTab(int index) {
        if (index == mCurrentTab) return;
        // Leaving the search tab must not leave its keyboard open.
        if (mCurrentTab != -1) hideSoftInputMethod();
        mCurrentTab = index;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.main_container, createFragment(i), TAGS[i]);
                } else {
                    transaction.attach(fragment);
                }
            } else if (fragment != null && !fragment.isDetached()) {
                // Only attached fragments are detached. A tab never opened has no fragment, and
                // one already detached is left as it is.
                transaction.detach(fragment);
            }
            mTabs[i].setSelected(i == index);
            mTabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.theme_primary : R.color.main_tab_normal));
        }
        // commitNow applies the change at once, so findFragmentByTag in a later selectTab or
        // onBackPressed sees the new state.
        transaction.commitNow();
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case TAB_COMPANY:
                return new CompanyFragment();
            case TAB_SEARCH:
                return new SearchFragment();
            // TAB_HOME and any other index not matched above get the home fragment.
            default:
                return new HomeFragment();
        }
    }

    /**
     * An expanded search box closes first; only then does back leave the screen.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAGS[TAB_SEARCH]);
        // The instanceof check also covers a search tab that was never opened, where the lookup
        // returns null.
        if (fragment instanceof SearchFragment && ((SearchFragment) fragment).isOpenSearchView()) {
            ((SearchFragment) fragment).toggleSearchView(false);
            return;
        }
        super.onBackPressed();
    }
}
