/*
 * Looks up each of the eight views that SearchActivity declares with @Bind, casts them to the
 * field types and assigns them. clean_text and close also get a debouncing click listener that
 * forwards to target.onClick, which switches on the view id. unbind sets all eight fields back to
 * null. The click listeners stay attached to the views.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView uses the quoted description in its error when the layout lacks the id.
        view = finder.findRequiredView(source, R.id.clean_text, "field 'mCleanText' and method 'onClick'");
        target.mCleanText = finder.castView(view, R.id.clean_text, "field 'mCleanText'");
        // DebouncingOnClickListener ignores a click that comes before the previous one has been
        // handled, then forwards the click to onClick.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
        target.mClose = finder.castView(view, R.id.close, "field 'mClose'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(android.view.View p0) {
                    target.onClick(p0);
                }
            });
        // list_label is looked up from the whole source here. SearchActivity separately looks up
        // the same id inside hot_search_container.
        view = finder.findRequiredView(source, R.id.list_label, "field 'mListLabel'");
        target.mListLabel = finder.castView(view, R.id.list_label, "field 'mListLabel'");
        view = finder.findRequiredView(source, R.id.search_view_switcher, "field 'mSearchViewSwitcher'");
        target.mSearchViewSwitcher = finder.castView(view, R.id.search_view_switcher, "field 'mSearchViewSwitcher'");
        view = finder.findRequiredView(source, R.id.hot_search_container, "field 'mHotSearchContainer'");
        target.mHotSearchContainer = finder.castView(view, R.id.hot_search_container, "field 'mHotSearchContainer'");
        view = finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
        target.mEditSearch = finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
        view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
        target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
        view = finder.findRequiredView(source, R.id.search_result_fragment_container, "field 'mSearchResultFragmentContainer'");
        target.mSearchResultFragmentContainer = finder.castView(view, R.id.search_result_fragment_container, "field 'mSearchResultFragmentContainer'");
    }

    /**
     * This only clears references. The click listeners set in bind are not removed.
     */
    @Override public void unbind(T target) {
        target.mCleanText = null;
        target.mClose = null;
        target.mListLabel = null;
        target.mSearchViewSwitcher = null;
        target.mHotSearchContainer = null;
        target.mEditSearch = null;
        target.mContainer = null;
        target.mSearchResultFragmentContainer = null;
    }
}
