/*
 * Shows a paged list of DAILY_NEWS items on PagedRecyclerExtraActivity, which also counts one
 * extra item beyond the loaded news. The base calls requestData with a page and size, and the
 * common service sends each page to the base's data loader for display by a NewsAdapter of the
 * same type. Rows get inset dividers and an empty-state text and icon, and the home button closes
 * the screen.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.ralmebex.ui.PagedRecyclerExtraActivity;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Newses;
import com.loopeer.android.apps.startuptools.model.enums.NewsType;
import com.loopeer.android.apps.startuptools.ui.adapter.NewsAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;

public class StartupNewsActivity extends PagedRecyclerExtraActivity<Newses> {

    private CommonService mCommonService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestData depends on this service, which is set right after super.onCreate.
        mCommonService = ServiceFactory.getCommonService();
    }

    @Override
    protected RecyclerViewAdapter<Newses> createRecyclerViewAdapter() {
        // The adapter and requestData both use DAILY_NEWS, so the rows match the data that is
        // fetched.
        return new NewsAdapter(this, NewsType.DAILY_NEWS);
    }


    @Override
    public Object getKeyForData(Newses data) {
        // The news id is the key the paged base class uses for each item.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        mCommonService.getNewsList(NewsType.DAILY_NEWS, page, pageSize, getDataLoader());
    }

    @Override
    public int getExtraTotalItemCount() {
        // Tells the paged base class to count one item beyond the loaded news.
        return 1;
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        // The vertical dividers are inset by activity_horizontal_margin.
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity. Because true is returned for every item, other items are
        // consumed with no action.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
