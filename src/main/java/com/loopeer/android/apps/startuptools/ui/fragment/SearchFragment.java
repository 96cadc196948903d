/*
 * Runs a search screen made of a toolbar with an expandable search view, a recommendation button
 * shown before searching, and a tabbed pager of results. onViewCreated sets up the toolbar, puts
 * the view switcher on the recommendation page, wires the search listeners and requests the
 * recommendation, which fills the button when it arrives. Expanding the search hides the switcher.
 * The first non-empty text of a session switches it to the result page and attaches the adapter,
 * while a debounced text stream queries the service and pushes each successful result into that
 * adapter. Collapsing clears the text, detaches the adapter and hides the keyboard.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ResponseObservable;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Recommend;
import com.loopeer.android.apps.startuptools.model.enums.SerComType;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.SearchAdapter;
import com.loopeer.android.apps.startuptools.ui.fragment.base.LittleLotusBaseFragment;
import com.loopeer.android.apps.startuptools.ui.widget.SearchView;
import com.loopeer.android.apps.startuptools.ui.widget.TabLayout;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;

import java.util.concurrent.TimeUnit;

public class SearchFragment extends LittleLotusBaseFragment implements SearchView.OnToggleListener, SearchView.OnQueryTextListener {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.search_view)
    SearchView mSearchView;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.text_rec_title)
    TextView mTextRecTitle;
    @Bind(R.id.btn_rec)
    Button mBtnRec;
    @Bind(R.id.view_switcher)
    ViewSwitcher mViewSwitcher;

    private SearchAdapter mSearchAdapter;
    private MainActivity mMainActivity;
    private CommonService mCommonService;
    /**
     * True once the result pager has been attached for the current search session. It stops
     * onQueryTextChange from resetting the adapter on every keystroke, and it is cleared whenever
     * the search toggles or the text becomes empty.
     */
    private boolean mHasSearchText = false;
    /**
     * Keeps the last recommendation received, so a recreated view can be filled from it in
     * initViews before a new response arrives.
     */
    private Recommend mRecommend;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onViewCreated, because both the recommendation request and the
        // search stream use it.
        mCommonService = ServiceFactory.getCommonService();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initToolbar runs first because it stores mMainActivity, which onToggle later uses to
        // show and hide the keyboard.
        initToolbar();
        initViews();
        getRecommend();
    }

    private void getRecommend() {
        // The subscription is passed to registerSubscription. Each unwrapped response replaces
        // mRecommend before the button is refreshed.
        registerSubscription(ResponseObservable.unwrap(mCommonService.getRecommend())
                .subscribe(recommend -> {
                    mRecommend = recommend;
                    setDataToViews();
                }));
    }

    private void initViews() {
        // Child 0 is the recommendation page and child 1 is the result page, so a new view always
        // starts on the recommendation page.
        mViewSwitcher.setDisplayedChild(0);
        if (mRecommend != null) {
            setDataToViews();
        }
        initSearch();
    }

    private void setDataToViews() {
        // Without a recommendation or its data, the title and button become INVISIBLE and keep
        // their space in the layout. A type other than COMPANY or SERVICE still shows the button
        // with its name, but no click listener is set.
        if (mRecommend != null && mRecommend.data != null) {
            mTextRecTitle.setVisibility(View.VISIBLE);
            mBtnRec.setVisibility(View.VISIBLE);
            mBtnRec.setText(mRecommend.data.name);
            if (mRecommend.getType() == SerComType.COMPANY) {
                // The listener reads mRecommend when the button is clicked, so a later
                // recommendation changes which id is opened.
                mBtnRec.setOnClickListener((v) -> {
                    Navigator.startCompanyDetailActivity(getContext(), mRecommend.data.id);
                    EventCountUtils.onEvent("Search_Recommend_Click");
                });
            }
            if (mRecommend.getType() == SerComType.SERVICE) {
                mBtnRec.setOnClickListener((v) -> {
                    Navigator.startServiceDetailActivity(getContext(), mRecommend.data.id);
                    EventCountUtils.onEvent("Search_Recommend_Click");
                });
            }
        } else {
            mTextRecTitle.setVisibility(View.INVISIBLE);
            mBtnRec.setVisibility(View.INVISIBLE);
        }
    }

    private void initToolbar() {
        // The hosting context is cast to MainActivity, so this fragment needs that activity as its
        // host.
        mMainActivity = ((MainActivity) getContext());
        mMainActivity.setSupportActionBar(mToolbar);
        mMainActivity.getSupportActionBar().setTitle(null);
        mMainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    private void openSearch(boolean isShow) {
        // While the search is open, the whole switcher stays hidden until text is typed. Closing
        // the search shows the switcher again on the recommendation page.
        if (isShow) {
            mViewSwitcher.setVisibility(View.INVISIBLE);
            EventCountUtils.onEvent("Search_InputBox_Click");
        } else {
            mViewSwitcher.setVisibility(View.VISIBLE);
            mViewSwitcher.setDisplayedChild(0);
        }
    }

    @Override
    public void onToggle(boolean isShow) {
        openSearch(isShow);
        // Both opening and closing start a fresh session, so the next non-empty text attaches the
        // adapter again.
        mHasSearchText = false;
        if (isShow) {
            mMainActivity.showSoftInputMethod();
        } else {
            // The Rx stream ignores this cleared text because its filter requires a non-empty
            // string.
            mSearchView.getSearchSrc().setText("");
            // Detaching the adapter empties the pager, while mSearchAdapter keeps the instance for
            // reuse.
            mViewPager.setAdapter(null);
            mMainActivity.hideSoftInputMethod();
        }
    }

    @Override
    public void onQueryTextSubmit(String query) {
    }

    @Override
    public void onQueryTextChange(String newText) {
        if (mSearchView.isExpanded()) {

            // Empty text returns to the open-search state with the switcher hidden, and ends the
            // session.
            if (TextUtils.isEmpty(newText) && newText.length() == 0) {
                openSearch(true);
                mHasSearchText = false;
            } else {
                // Only the first non-empty text of a session shows the result page and binds the
                // pager. For example, typing "a" and then "ab" sets the adapter once. The adapter
                // is created lazily and reused across sessions.
                if (!mHasSearchText) {
                    mHasSearchText = true;
                    mViewSwitcher.setVisibility(View.VISIBLE);
                    mViewSwitcher.setDisplayedChild(1);
                    if (mSearchAdapter == null) {
                        mSearchAdapter = new SearchAdapter(getChildFragmentManager(), getContext());
                    }
                    mViewPager.setAdapter(mSearchAdapter);
                    mTabLayout.setupWithViewPager(mViewPager);
                    mTabLayout.setIndicatorWidth(LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.tablayout_indicator_width));
                }
            }
        }
    }

    private void initSearch() {
        mSearchView.setOnToggleListener(this);
        mSearchView.setOnQueryTextListener(this);

        // A request is sent only after the text has been unchanged for 100 ms and the view is
        // expanded. switchMap drops the results of an earlier request when new text arrives, so
        // typing "ab" quickly sends one request for "ab". Responses that are not successful are
        // discarded.
        registerSubscription(RxTextView.textChanges(mSearchView.getSearchSrc())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .filter(text -> text.length() > 0 && mSearchView.isExpanded())
                .switchMap(text -> mCommonService.getSearch(text.toString()))
                .filter(response -> response.isSuccessed())
                .map(response -> response.mData)
                .subscribe(search -> {
                    // mSearchAdapter is null until the first non-empty text creates it, and
                    // results that arrive before then are dropped.
                    if (null != mSearchAdapter) {
                        mSearchAdapter.updateData(search);
                    }
                }));
    }

    /**
     * The null check lets the host call this before the views are bound. It returns false in that
     * case.
     */
    public boolean isOpenSearchView() {
        return mSearchView != null && mSearchView.isExpanded();
    }

    /**
     * mSearchView must already be bound, since it is only set in bind.
     */
    public void toggleSearchView(boolean expand) {
        mSearchView.toggle(expand);
    }


}
