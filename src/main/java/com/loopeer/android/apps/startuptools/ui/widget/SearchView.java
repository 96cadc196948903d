/*
 * Horizontal search bar built in code from three children: a search button, a single-line text
 * field and a cancel button. toggle switches which of them are visible, moves focus and reports
 * the change. The text field forwards every text change and the keyboard's search action to the
 * query listener, and callers can reach the field through getSearchSrc.
 */
package com.loopeer.android.apps.startuptools.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.R;

/**
 * A collapsible search box. Collapsed it shows a search button; expanded it shows the text field
 * and a cancel button. Unlike the platform SearchView its listener callbacks return nothing.
 */
public class SearchView extends LinearLayout {

    private TextView mBtnSearch;
    private EditText mSearchSrc;
    private TextView mBtnCancel;
    /**
     * False at start, which matches the initial visibility: the button is shown and the field and
     * cancel button are hidden.
     */
    private boolean mExpanded;
    private OnToggleListener mOnToggleListener;
    private OnQueryTextListener mOnQueryTextListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initViews(context);
    }

    private void initViews(Context context) {
        mBtnSearch = new TextView(context);
        mBtnSearch.setText(R.string.search_view_search);
        mBtnSearch.setGravity(Gravity.CENTER_VERTICAL);
        mBtnSearch.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_menu_search, 0, 0, 0);
        mBtnSearch.setOnClickListener(v -> toggle(true));
        // Zero width with weight 1 lets the button and the field share the remaining space. Only
        // one of them is visible at a time, so that one takes the full width beside the cancel
        // button.
        addView(mBtnSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mSearchSrc = new EditText(context);
        mSearchSrc.setHint(R.string.search_view_hint);
        mSearchSrc.setSingleLine(true);
        mSearchSrc.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchSrc.setVisibility(GONE);
        mSearchSrc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, including setText calls from code, and passes the whole
                // current text.
                if (mOnQueryTextListener != null) {
                    mOnQueryTextListener.onQueryTextChange(s.toString());
                }
            }
        });
        mSearchSrc.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so their default handling runs. The search action
            // is consumed even when no listener is set.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            if (mOnQueryTextListener != null) {
                mOnQueryTextListener.onQueryTextSubmit(v.getText().toString());
            }
            return true;
        });
        addView(mSearchSrc, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mBtnCancel = new TextView(context);
        mBtnCancel.setText(R.string.search_view_cancel);
        mBtnCancel.setGravity(Gravity.CENTER);
        // A resource size in pixels, applied equally to all four sides of the cancel button.
        int padding = getResources().getDimensionPixelSize(R.dimen.search_view_padding);
        mBtnCancel.setPadding(padding, padding, padding, padding);
        mBtnCancel.setVisibility(GONE);
        mBtnCancel.setOnClickListener(v -> toggle(false));
        addView(mBtnCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getSearchSrc() {
        return mSearchSrc;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    /**
     * Expands (focusing the text field) or collapses; the toggle listener hears of a change only,
     * not of a call that leaves the state as it is.
     */
    public void toggle(boolean expand) {
        // The early return also skips the focus changes, so collapsing a box that is already
        // collapsed leaves focus where it is.
        if (mExpanded == expand) return;
        mExpanded = expand;
        mBtnSearch.setVisibility(expand ? GONE : VISIBLE);
        mSearchSrc.setVisibility(expand ? VISIBLE : GONE);
        mBtnCancel.setVisibility(expand ? VISIBLE : GONE);
        if (expand) {
            // Focus is requested after the field becomes visible, because a view with GONE
            // visibility cannot take focus.
            mSearchSrc.requestFocus();
        } else {
            mSearchSrc.clearFocus();
        }
        if (mOnToggleListener != null) {
            mOnToggleListener.onToggle(expand);
        }
    }

    public void setOnToggleListener(OnToggleListener listener) {
        mOnToggleListener = listener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryTextListener = listener;
    }

    public interface OnToggleListener {
        /**
         * isShow is the new state: true after expanding and false after collapsing.
         */
        void onToggle(boolean isShow);
    }

    public interface OnQueryTextListener {
        /**
         * Called with the field's text when the keyboard's search action is pressed.
         */
        void onQueryTextSubmit(String query);

        /**
         * Called with the full text after every change, and with an empty string when the field is
         * cleared.
         */
        void onQueryTextChange(String newText);
    }
}
