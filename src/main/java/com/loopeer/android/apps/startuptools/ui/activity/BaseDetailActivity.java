/*
 * Base screen for a service or company detail page, with a collapsing app bar, a list and a button
 * that opens the website. onCreate reads the id from the intent, sets up the toolbar, then
 * attaches a scroll listener and calls the subclass's initViews. Subclasses load mServiceCompany,
 * call initToolbarTitle, and say which list position shows the hovering title and what it reads.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.ProductService;
import com.loopeer.android.apps.startuptools.model.ServiceCompany;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.ui.widget.BorderImg;

public abstract class BaseDetailActivity extends LittleLotusBaseActivity {

    @Bind(R.id.appbar)
    AppBarLayout mAppBarLayout;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.text_hovering_title)
    TextView mTextHoveringTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_setting)
    ImageButton mBtnSetting;
    @Bind(R.id.img_service_logo)
    BorderImg mImgServieLogo;
    @Bind(R.id.text_service_name)
    TextView mTextServiceName;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mLayoutCollapsingToolbar;
    @Bind(R.id.layout_content_bg)
    FrameLayout mLayoutContentBg;

    /**
     * Read from the extra_service_id intent extra in parseData; it is null when the extra is
     * missing.
     */
    protected String mId;
    /**
     * Must be set before initToolbarTitle runs or the button is tapped, since both read its name
     * and website.
     */
    protected ServiceCompany mServiceCompany;
    protected DialogInterface.OnClickListener clickListener;


    protected ProductService mProductService;

    /**
     * parseData runs before initParentViews, so mId is already set when the subclass's initViews
     * is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseData();
        initToolbar();
        initParentViews();
        mProductService = ServiceFactory.getProductService();
    }

    private void initParentViews() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean oldVisibile = (mTextHoveringTitle.getVisibility() == View.VISIBLE);
                boolean newVisible = shouldHoveringTitleVisible();
                // The visibility is changed only when the old and new states differ, which avoids
                // a layout call on every scroll step.
                if (oldVisibile ^ newVisible) {
                    mTextHoveringTitle.setVisibility(newVisible ? View.VISIBLE : View.INVISIBLE);
                }
                // The title text is refreshed whenever the title is shown, from the scroll where it
                // appears.
                if (newVisible) {
                    setHoveringTitle();
                }
            }
        });
        initViews();
    }

    /**
     * The title shows once the first visible row reaches the subclass's number. With 2, rows 0 and
     * 1 at the top keep it hidden and row 2 shows it. The cast requires a LinearLayoutManager.
     */
    protected boolean shouldHoveringTitleVisible() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        return linearLayoutManager.findFirstVisibleItemPosition() >= getBeforeHoveringTitleNumber();
    }

    private void parseData() {
        mId = getIntent().getStringExtra("extra_service_id");
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBtnSetting.setImageResource(R.drawable.ic_web);
    }


    /**
     * The listener turns the app bar offset into a fraction of its scroll range. An offset of 0
     * gives 0, and -240 out of 300 gives 0.8.
     */
    public void initToolbarTitle() {
        mToolbarTitle.setText(mServiceCompany.name);
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int maxScroll = mAppBarLayout.getTotalScrollRange();
            float percentage = (float) Math.abs(verticalOffset) / maxScroll;
            handleToolbarTitleVisibility(percentage);
        });
    }

    private void handleToolbarTitleVisibility(float percentage) {
        // Below 0.8 collapsed the toolbar title is hidden, so it appears only near full collapse;
        // the checks avoid setting a state that is already set.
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

    @OnClick(R.id.btn_setting)
    public void onClick(View v) {
        // The listener is built on each tap, so it uses the name and website current at that
        // moment.
        clickListener = (dialog, which) -> Navigator.startWebBrowserActivity(this, mServiceCompany.name, mServiceCompany.website);
        // The message is filled with one of two words, chosen by whether this screen is a
        // ServiceDetailActivity.
        showCustomDialog(R.string.dialog_web_title,
                getString(R.string.dialog_web_message, this instanceof ServiceDetailActivity ? "服务" : "公司"),
                R.string.dialog_web_ok, clickListener);
    }

    /**
     * The cancel button has no listener, so it only closes the dialog; the positive button runs
     * the given listener.
     */
    protected void showCustomDialog(@StringRes int titleRes, String message, @StringRes int posiBtnRes, DialogInterface.OnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(titleRes)
                .setMessage(message)
                .setNegativeButton(R.string.dialog_cancle, null)
                .setPositiveButton(posiBtnRes, clickListener)
                .show();
    }

    /**
     * Called from onCreate after the scroll listener is attached.
     */
    public abstract void initViews();

    /**
     * First list position from which the hovering title is shown.
     */
    public abstract int getBeforeHoveringTitleNumber();

    /**
     * Called on every scroll while the hovering title is visible, so it should be cheap.
     */
    public abstract void setHoveringTitle();
}
