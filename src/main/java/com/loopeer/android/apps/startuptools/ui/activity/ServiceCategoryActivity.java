/*
 * Shows the subcategories of a category as scrollable tabs, one page per subcategory. The list
 * comes from one of two places. If the intent carries a category id, the children are fetched from
 * the network and the tab whose name matches the category name is selected. Otherwise the list and
 * the start index come straight from the intent extras. In both cases initViews builds the pager
 * and tabs only once a list is available.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;

import com.ralmebex.http.BaseResponse;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.ServiceCategoryAdapter;
import com.loopeer.android.apps.startuptools.ui.widget.CustomTabLayout;

import java.util.List;

public class ServiceCategoryActivity extends LittleLotusBaseActivity {

    private List<Category> mCategoryList;
    /**
     * -1 means no tab was chosen, and initViews then falls back to the first tab.
     */
    private int mIndex = -1;
    private String mCategoryId;
    private String mCategoryName;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.tab_layout)
    CustomTabLayout mTabLayout;

    private ServiceCategoryAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_category);
        parseData();
        initToolbar();
        handleData();

    }

    private void parseData() {
        mCategoryList = getIntent().getParcelableArrayListExtra("extra_list_category");
        mIndex = getIntent().getIntExtra("extra_category_index", -1);
        mCategoryId = getIntent().getStringExtra("extra_category_id");
        mCategoryName = getIntent().getStringExtra("extra_category_name");
    }

    private void handleData() {
        // A non-empty id takes priority over any list passed in the intent, which is then replaced
        // by the fetched children.
        if(!TextUtils.isEmpty(mCategoryId)){
            getCategoryListFromNet();
        }else {
            initViews();
        }
    }

    private void initViews() {
        mAdapter = new ServiceCategoryAdapter(getSupportFragmentManager(), this, mCategoryList);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // For example, an index of 2 opens the third tab, and an index of -1 opens the first.
        mViewPager.setCurrentItem(mIndex != -1 ? mIndex : 0);
    }

    /**
     * Scans the list in order and returns the first category whose name equals the tag exactly, or
     * -1 if none does. A null tag never matches.
     */
    private int getCategoryIndexFromTag(List<Category> categoryList, String tag) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).name.equals(tag))
                return i;
        }
        return -1;
    }

    private void getCategoryListFromNet() {
        // Responses that are not successful are dropped, so initViews is never called and the
        // pager stays empty.
        registerSubscription(ServiceFactory.getCategoryService().getCategoryChildren(mCategoryId, "children")
                .filter(BaseResponse::isSuccessed)
                .map(baseResponse -> baseResponse.mData)
                .subscribe(category -> {
                    mCategoryList = category.children;
                    mIndex = getCategoryIndexFromTag(mCategoryList, mCategoryName);
                    initViews();
                }));
    }

    @Override
    protected void onDestroy() {
        // The adapter is detached from the pager before the base class is destroyed.
        mViewPager.setAdapter(null);
        mAdapter = null;
        super.onDestroy();
    }


    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
