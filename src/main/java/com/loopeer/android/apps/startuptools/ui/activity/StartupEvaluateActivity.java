/*
 * Shows a paged list of news items of type EVALUATE_NEWS. The PageRecyclerActivity base calls
 * requestData with a page and size, the common service sends the results to the base's data
 * loader, and a NewsAdapter for the same type renders them. Items are spaced by an
 * EvaluateItemDecoration, and an empty-state text and icon appear when nothing is returned.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Newses;
import com.loopeer.android.apps.startuptools.model.enums.NewsType;
import com.loopeer.android.apps.startuptools.ui.activity.base.PageRecyclerActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.NewsAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.EvaluateItemDecoration;

public class StartupEvaluateActivity extends PageRecyclerActivity<Newses> {

    private CommonService mCommonService;

    @Override
    protected RecyclerViewAdapter<Newses> createRecyclerViewAdapter() {
        // The adapter and requestData use the same NewsType, so the rows match the data that is
        // fetched.
        return new NewsAdapter(this, NewsType.EVALUATE_NEWS);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service is set after super.onCreate, and requestData uses it for every page.
        mCommonService = ServiceFactory.getCommonService();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // This uses the evaluate decoration where the other list screens use a divider.
        getRecyclerView().addItemDecoration(new EvaluateItemDecoration());
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

    @Override
    public Object getKeyForData(Newses data) {
        // The news id is the key the paged base class uses for each item.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        mCommonService.getNewsList(NewsType.EVALUATE_NEWS, page, pageSize, getDataLoader());
    }
}
