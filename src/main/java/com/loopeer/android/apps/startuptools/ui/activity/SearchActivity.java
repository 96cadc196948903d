/*
 * Search screen drawn over a blurred background. On create it binds views, gets the product
 * service, loads hot labels into a list and starts watching the search field. Each non-empty edit
 * switches the ViewSwitcher to its second child and replaces the result fragment with a new one
 * that carries the text. Empty text switches back to the first child. Tapping a hot label writes
 * it into the field, which runs the same watcher path and so performs a search.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmebex.http.Response;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.api.service.ProductService;
import com.loopeer.android.apps.startuptools.model.Label;
import com.loopeer.android.apps.startuptools.ui.activity.base.BlurBgActivity;
import com.loopeer.android.apps.startuptools.ui.fragment.SearchResultFragment;
import com.loopeer.android.apps.startuptools.utils.ImageStore;
import com.loopeer.android.apps.startuptools.utils.LabelUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class SearchActivity extends BlurBgActivity {

    @Bind(R.id.clean_text)
    ImageView mCleanText;
    @Bind(R.id.close)
    TextView mClose;
    @Bind(R.id.list_label)
    ListView mListLabel;
    @Bind(R.id.search_view_switcher)
    ViewSwitcher mSearchViewSwitcher;
    @Bind(R.id.hot_search_container)
    LinearLayout mHotSearchContainer;
    @Bind(R.id.edit_search)
    EditText mEditSearch;
    @Bind(R.id.container)
    FrameLayout mContainer;
    @Bind(R.id.search_result_fragment_container)
    FrameLayout mSearchResultFragmentContainer;

    /**
     * A new fragment is created and assigned here on every non-empty text change.
     */
    private SearchResultFragment mSearchResultFragment;

    private ProductService mProductService;
    /**
     * This list is found inside hot_search_container and shows the hot labels once the request
     * returns.
     */
    private ListView mListView;
    /**
     * Replaced by the response list. The item-click handler indexes into it, which matches the
     * adapter because both use the same list.
     */
    private List<String> mLabels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        ButterKnife.bind(this);

        mProductService = ServiceFactory.getProductService();

        initHotSearchView();

        startInputWatcher();
    }

    private void startInputWatcher() {
        // The field takes focus at once. The keyboard itself is shown only after the hot labels
        // arrive.
        mEditSearch.requestFocus();
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only when there is text. INVISIBLE keeps its space in
                // the layout.
                if (s.toString().length() > 0) {
                    mCleanText.setVisibility(View.VISIBLE);
                } else {
                    mCleanText.setVisibility(View.INVISIBLE);
                }
                Bundle bundle = new Bundle();
                // Index 0 is shown for empty text and index 1 for any text. For example, typing
                // "a" shows child 1 and deleting it shows child 0.
                mSearchViewSwitcher.setDisplayedChild(s.length() == 0 ? 0 : 1);
                if (s.length() != 0) {
                    bundle.putString("extra_search_content", s.toString());
                    // Typing "ab" one character at a time builds two fragments. The second, with
                    // "ab" as its argument, replaces the first.
                    mSearchResultFragment = new SearchResultFragment();
                    mSearchResultFragment.setArguments(bundle);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.search_result_fragment_container, mSearchResultFragment);
                    transaction.show(mSearchResultFragment);
                    // commit schedules the replace rather than running it immediately.
                    transaction.commit();
                }
            }
        });
    }


    private void initHotSearchView() {
        mListView = mHotSearchContainer.findViewById(R.id.list_label);
        mProductService.getProductHot(new BaseHttpCallback<List<Label>>() {
            @Override
            public void onRequestComplete(Response<List<Label>> response) {
                super.onRequestComplete(response);
                mLabels = LabelUtils.formatLabelsToStringList(response.mData);
                mListView.setAdapter(new ArrayAdapter(SearchActivity.this, R.layout.list_item_hot_search, mLabels));
                mListView.setDivider(null);
                mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The analytics event is recorded before the field is filled.
                        MobclickAgent.onEvent(SearchActivity.this, "Search_Recommend_List_Click");
                        // setText fires afterTextChanged, so choosing a label runs a search with
                        // it.
                        mEditSearch.setText(mLabels.get(position));
                        // Puts the cursor at the end of the text. For a four-character label the
                        // cursor goes to index 4.
                        mEditSearch.setSelection(mLabels.get(position).length());
                    }
                });

                // The keyboard is shown only from this response callback.
                showSoftInputMethod();
            }
        });
    }

    @Override
    public View getBlurLayout() {
        // The container is the view whose background receives the blurred image.
        return mContainer;
    }

    @Override
    public void update(Observable observable, Object o) {
        // This Observer callback sets the current ImageStore drawable as the container background
        // each time the observed object notifies.
        getBlurLayout().setBackgroundDrawable(ImageStore.getInstance().getDrawable());
    }

    @OnClick({R.id.close, R.id.clean_text})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.clean_text:
                // Emptying the field runs the watcher, which hides the clear button and shows
                // child 0 without creating a new fragment.
                mEditSearch.setText("");
                break;
            case R.id.close:
                // The cancel event is recorded before the activity finishes.
                MobclickAgent.onEvent(this, "Search_Cancle_Click");
                finish();
                break;
        }

    }

}
