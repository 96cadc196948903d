/*
 * Shows the home screen: a collapsing app bar, an auto-looping advert banner and a list. The
 * screen is filled by three independent requests, one for adverts, one for service categories and
 * one for a dashboard of services and companies. The results live in fields created in onCreate,
 * so they outlive a recreated view. onViewCreated sets up the toolbar and views, then calls
 * getData, which either refetches everything or rebinds the cached results. Each response updates
 * only its own part of the adapter or banner. A failed dashboard request flips the ViewSwitcher to
 * its second child, where btn_request_net runs getData again.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.http.BaseResponse;
import com.ralmebex.http.ResponseWithError;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ResponseObservable;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CategoryService;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Advert;
import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.model.Dashboard;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.HomeFragmentAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.ui.fragment.base.LittleLotusBaseFragment;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;
import com.loopeer.android.librarys.autolooppager.AutoLoopLayout;
import com.loopeer.android.librarys.autolooppager.ILoopAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeFragment extends LittleLotusBaseFragment {
    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.view_switcher)
    ViewSwitcher mViewSwitcher;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    @Bind(R.id.auto_loop)
    AutoLoopLayout mAutoLoopLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private CategoryService mCategoryService;
    private CommonService mCommonService;
    private HomeFragmentAdapter mAdapter;
    /**
     * Starts empty from initData and is replaced wholesale by each successful response; getData
     * treats any still-empty list as missing.
     */
    private Dashboard mDashboard;
    private List<Advert> mAdvertList;
    private List<Category> mCategoryList;
    /**
     * Set in initToolbar and later passed to the divider decoration, so initToolbar must run
     * before initRecyclerDivider.
     */
    private MainActivity mMainActivity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCategoryService = ServiceFactory.getCategoryService();
        mCommonService = ServiceFactory.getCommonService();
        // initData runs here rather than in onViewCreated, so loaded data survives view recreation
        // while this fragment instance lives, and getData can skip the network.
        initData();
    }

    private void initData() {
        mDashboard = new Dashboard();
        mDashboard.companies = new ArrayList<>();
        mDashboard.services = new ArrayList<>();
        mAdvertList = new ArrayList<>();
        mCategoryList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initToolbar comes first because it stores mMainActivity for the divider. initViews must
        // precede getData because the request callbacks write into mAdapter and the banner.
        initToolbar();
        initViews();
        getData();
    }

    private void initToolbar() {
        mMainActivity = ((MainActivity) getActivity());
        mMainActivity.setSupportActionBar(mToolbar);
        mMainActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        mToolbarTitle.setText(R.string.app_name);
        // verticalOffset runs from 0 when fully expanded to minus the total scroll range when
        // collapsed, so the ratio is the fraction collapsed; for example, a range of 400 and an
        // offset of -320 give 0.8.
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int maxScroll = mAppBarLayout.getTotalScrollRange();
            float percentage = (float) Math.abs(verticalOffset) / maxScroll;
            handleToolbarTitleVisibility(percentage);
        });
    }

    private void handleToolbarTitleVisibility(float percentage) {
        // Below 80% collapsed the title is hidden, and at or above it the title is shown: 0.5
        // hides it, 0.8 shows it. Visibility is set only when it changes, since the listener fires
        // on every scroll step.
        if (percentage < 0.8) {
            if (mToolbarTitle.getVisibility() != View.INVISIBLE) {
                mToolbarTitle.setVisibility(View.INVISIBLE);
            }
        } else {
            if (mToolbarTitle.getVisibility() != View.VISIBLE) {
                mToolbarTitle.setVisibility(View.VISIBLE);
            }
        }

    }

    private void initViews() {

        // The adapter hides counts, uses circle-type icon borders and the medium item height. It
        // exists before any data arrives, so the request callbacks can fill it later.
        mAdapter = new HomeFragmentAdapter(getContext());
        mAdapter.setIsShowCount(false);
        mAdapter.setBorderImgBgType("circle");
        mAdapter.setContentHeight(R.dimen.item_height_medium);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        // The banner asks createView for each page's view and bindItem to fill it with one Advert
        // from the list given to updateData.
        mAutoLoopLayout.setILoopAdapter(new ILoopAdapter() {
            @Override
            public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater, Context context) {
                // Each page is a Fresco view that center-crops its image and shows a placeholder
                // until the image loads.
                SimpleDraweeView draweeView = new SimpleDraweeView(context);
                GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                hierarchy.setPlaceholderImage(R.drawable.ic_default_big_rect);
                return draweeView;
            }

            // bindItem loads advert.image, where parseUriOrNull yields a null URI for an
            // unparsable string, and then attaches a click handler for that advert.
            @Override
            public void bindItem(View view, int i, Object o) {
                ((SimpleDraweeView) view).setImageURI(UriUtil.parseUriOrNull(((Advert) o).image));
                view.setOnClickListener(v -> {
                    Advert advert = (Advert) o;
                    // Type 0 opens advert.url in the web browser screen, 1 opens company detail
                    // and 2 opens service detail by relationObject.id. A missing URL or relation
                    // object returns before the event is logged; any other type navigates nowhere
                    // but still logs.
                    switch (advert.relationType) {
                        case 0:
                            if (TextUtils.isEmpty(advert.url)) return;
                            Navigator.startWebBrowserActivity(getContext(), advert.title, advert.url);
                            break;
                        case 1:
                            if (advert.relationObject != null)
                                Navigator.startCompanyDetailActivity(getContext(), advert.relationObject.id);
                            else return;
                            break;
                        case 2:
                            if (advert.relationObject != null)
                                Navigator.startServiceDetailActivity(getContext(), advert.relationObject.id);
                            else return;
                            break;
                    }
                    // Reached only after a navigation or an unmatched relationType; records a
                    // banner click keyed by the advert id.
                    Map<String, String> kv = new HashMap<String, String>();
                    kv.put("banner id", advert.id);
                    EventCountUtils.onEvent("Main_banner_List_Click", "", kv);
                });
            }
        });
    }


    private void getData() {
        // Any empty list triggers a refetch of all three, including those already loaded. This
        // covers a first view creation, a failure that left a list empty, or a server response
        // that was itself empty.
        if (mCategoryList.size() == 0 || mAdvertList.size() == 0 || mDashboard.companies.size() == 0 || mDashboard.services.size() == 0) {
            // The single progress indicator is dismissed by whichever of the category or dashboard
            // callbacks runs first, or by the dashboard error; the advert callback does not touch
            // it.
            showProgressLoading("");
            getAdverts();
            getCategorys();
            getServiceCompanys();
        } else {
            initRecyclerDivider();
            mAutoLoopLayout.updateData(mAdvertList);
            mAdapter.setService(mDashboard.services);
            mAdapter.updateData(mDashboard.companies);
            mAdapter.setCategory(mCategoryList);
        }
    }

    /**
     * Adverts only refresh the banner; the subscriber receives the unwrapped list directly.
     */
    private void getAdverts() {
        registerSubscription(ResponseObservable.unwrap(mCommonService.getAdvert())
                .subscribe((List<Advert> adverts) -> {
                    mViewSwitcher.setDisplayedChild(0);
                    mAdvertList = adverts;
                    mAutoLoopLayout.updateData(mAdvertList);
                }));
    }

    private void getServiceCompanys() {
        // The request runs on the io scheduler. On failure, doOnError hides progress and shows the
        // ViewSwitcher's second child. onErrorResumeNext then completes the stream empty, so the
        // subscriber never receives an error.
        registerSubscription(mCommonService.getDashboard()
                .subscribeOn(Schedulers.io())
                .doOnError(throwable -> {
                    dismissProgressLoading();
                    mViewSwitcher.setDisplayedChild(1);
                })
                .onErrorResumeNext(Observable.<ResponseWithError<Dashboard>>empty())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ResponseWithError::isSuccessed)
                .map(response -> response.mData)
                .subscribe(data -> {
                    dismissProgressLoading();
                    // The whole Dashboard is replaced, and the divider reads mDashboard on every
                    // query, so its positions follow the new counts on the next layout.
                    mDashboard = data;
                    initRecyclerDivider();
                    mAdapter.setService(mDashboard.services);
                    mAdapter.updateData(mDashboard.companies);
                }));
    }

    /**
     * Adds the decoration once per RecyclerView. It runs on every dashboard success and every
     * cached rebind; the decoration reads mDashboard on every query.
     */
    private void initRecyclerDivider() {
        if (mRecyclerView.getItemDecorationCount() > 0) return;
        int inset = LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.large_padding);
        int dividerHeight = LittleLotusApp.getAppResources().getDimensionPixelSize(R.dimen.divider_height);
        DividerItemDecoration divider = new DividerItemDecoration(mMainActivity,
                LinearLayoutManager.VERTICAL,
                inset, inset, dividerHeight, 0, 0, dividerHeight) {
            // Service rows and company rows get dividers between them; the last row of each block gets a bottom one.
            @Override
            public DividerType getDividerType(int position) {
                // Services occupy positions 3 to services.size()+2. For example, 4 services cover
                // 3..6: rows 3..5 get BETWEEN and row 6 gets BOTTOM.
                if (mDashboard.services.size() == 0 || !(position >= 3 && position <= mDashboard.services.size() + 2)) {
                    // Companies start two positions after the services block, or at 3 when there
                    // are no services. For example, 4 services and 5 companies put companies at
                    // 9..13, while 0 services and 5 companies put them at 3..7. Positions outside
                    // both ranges, including 0 to 2, get NONE.
                    if (mDashboard.companies.size() == 0 || !(position >= 3 + mDashboard.services.size() + (mDashboard.services.size() == 0 ? 0 : 2) && position <= 2 + mDashboard.services.size() + mDashboard.companies.size() + (mDashboard.services.size() == 0 ? 0 : 2))) {
                        return DividerType.NONE;
                    } else {
                        // The last company row gets BOTTOM, such as 13 in the first example or 7
                        // in the second.
                        return (position == 2 + mDashboard.services.size() + mDashboard.companies.size() + (mDashboard.services.size() == 0 ? 0 : 2)) ? DividerType.BOTTOM : DividerType.BETWEEN;
                    }

                } else {
                    return (position == mDashboard.services.size() + 2) ? DividerType.BOTTOM : DividerType.BETWEEN;
                }
            }
        };
        mRecyclerView.addItemDecoration(divider);
    }

    /**
     * Asks only for categories of type "service"; unsuccessful responses are filtered out before
     * the subscriber.
     */
    private void getCategorys() {
        registerSubscription(mCategoryService.getCategory("service")
                .filter(BaseResponse::isSuccessed)
                .map(response -> response.mData)
                .subscribe(categorys -> {
                    // Switching to child 0 here returns from the error view that a failed
                    // dashboard request may have shown.
                    mViewSwitcher.setDisplayedChild(0);
                    dismissProgressLoading();
                    mCategoryList = categorys;
                    mAdapter.setCategory(mCategoryList);
                }));
    }

    /**
     * The generated ViewBinder routes both buttons here through a debouncing listener.
     */
    @OnClick({R.id.btn_setting, R.id.btn_request_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_setting:
                Navigator.startSettingActivity(getContext());
                EventCountUtils.onEvent("Setting_Click");
                break;
            case R.id.btn_request_net:
                // A retry refetches only if some list is still empty; otherwise it rebinds the
                // cached data.
                getData();
                break;
        }
    }
}
