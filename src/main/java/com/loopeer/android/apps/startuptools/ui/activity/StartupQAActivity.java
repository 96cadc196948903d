/*
 * Shows a paged, vertically divided list of questions for the current account, loaded through the
 * common service and drawn by a question adapter. The paging base class drives the flow. It asks
 * this class for an adapter and for item keys, then calls requestData with page strings, and
 * results come back through its data loader. The options menu adds an entry that opens the
 * publish-question screen, and each resume triggers a refresh.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;

import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommonService;
import com.loopeer.android.apps.startuptools.model.Question;
import com.loopeer.android.apps.startuptools.ui.activity.base.PageRecyclerActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.QuestionAdapter;
import com.loopeer.android.apps.startuptools.ui.decoration.DividerItemDecoration;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;
import com.umeng.analytics.MobclickAgent;

public class StartupQAActivity extends PageRecyclerActivity<Question> {

    /**
     * Assigned in onCreate after super.onCreate returns, and used by each later requestData call.
     */
    private CommonService mCommonService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCommonService = ServiceFactory.getCommonService();
    }

    @Override
    protected void setupRecyclerView() {
        super.setupRecyclerView();
        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL,
                getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin)));
        // Text and drawable shown when the list has no items; the text is kept as a
        // Unicode-escaped literal.
        setEmptyText("\u6682\u65e0\u5185\u5bb9");
        setEmptyTopDrawable(R.drawable.ic_empty_content);
    }

    @Override
    protected RecyclerViewAdapter<Question> createRecyclerViewAdapter() {
        return new QuestionAdapter(this);
    }

    @Override
    public Object getKeyForData(Question data) {
        // Each question is identified to the paging base class by its id.
        return data.id;
    }

    @Override
    public void requestData(String page, String pageSize) {
        // The third argument is passed as null. Page and page size arrive as strings from the base
        // class, and getDataLoader() receives the response.
        mCommonService.getQuestionList(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken(),
                null,
                page, pageSize,
                getDataLoader());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.activity_startup_qa, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            // Logs an analytics event before opening the publish screen. Other items only get the
            // super handling, yet the method still returns true for them.
            case R.id.add_question:
                MobclickAgent.onEvent(this, "Found_QA_List_ReleaseQ_Click");
                Navigator.startPublishQuestionActivity(this);
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so a return from the
        // publish screen fetches the list again.
        onRefresh();
    }
}
