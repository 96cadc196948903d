/*
 * Shows the discovery screen of six entries and turns a tap on each into an analytics event plus
 * navigation to that entry's screen. onCreateView inflates the layout and binds the fields and the
 * click handler through ButterKnife, and onDestroyView releases them, so the fields are valid only
 * between those two calls. onClick picks the event name and the Navigator target from the tapped
 * view's id.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.view.ViewDiscoveryItem;
import com.umeng.analytics.MobclickAgent;

public class DiscoveryFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discovery, container, false);
        // Binding has to follow inflation because it looks the six ids up inside this view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the six fields once the view is torn down; reading them later gives
        // null.
        ButterKnife.unbind(this);
    }

    @Bind(R.id.startup_qa)
    ViewDiscoveryItem mStartupQa;
    @Bind(R.id.startup_news)
    ViewDiscoveryItem mStartupNews;
    @Bind(R.id.startup_evaluate)
    ViewDiscoveryItem mStartupEvaluate;
    @Bind(R.id.startup_rank)
    ViewDiscoveryItem mStartupRank;
    @Bind(R.id.startup_investor)
    ViewDiscoveryItem mStartupInvest;
    @Bind(R.id.startup_incubator)
    ViewDiscoveryItem mStartupIncubator;

    /**
     * Handles all six ids: for each it logs the event first, then opens the screen, with
     * getContext() serving both calls. An id outside these six falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.startup_qa, R.id.startup_news, R.id.startup_incubator, R.id.startup_investor, R.id.startup_evaluate, R.id.startup_rank})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.startup_qa:
                MobclickAgent.onEvent(getContext(), "Found_QA_Click");
                Navigator.startStartupQAActivity(getContext());
                break;
            case R.id.startup_evaluate:
                MobclickAgent.onEvent(getContext(), "Found_Report_Click");
                Navigator.startStartupEvaluateActivity(getContext());
                break;
            case R.id.startup_investor:
                MobclickAgent.onEvent(getContext(), "Found_Investor_Click");
                Navigator.startStartupInvestorActivity(getContext());
                break;
            case R.id.startup_rank:
                MobclickAgent.onEvent(getContext(), "Found_RankingList_Click");
                Navigator.startStartupRankActivity(getContext());
                break;
            case R.id.startup_incubator:
                MobclickAgent.onEvent(getContext(), "Found_Incubator_Click");
                Navigator.startStartupIncubatorActivity(getContext());
                break;
            case R.id.startup_news:
                MobclickAgent.onEvent(getContext(), "Found_Daily_List_Click");
                Navigator.startStartupNewsActivity(getContext());
                break;
        }
    }
}
