package com.ralmebex.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every screen: ButterKnife binding, a progress dialog, toasts, the soft keyboard and
 * the screen's Rx work, which is unsubscribed on destroy.
 */
public class BaseActivity extends AppCompatActivity {

    private final CompositeSubscription mAllSubscription = new CompositeSubscription();

    private ProgressDialog mProgressDialog;

    /**
     * Runs after every setContentView, also the delegate's, so the binding sees the content
     * whichever way and whenever it was set.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ButterKnife.bind(this);
    }

    public void showProgressLoading(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void dismissProgressLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the keyboard for the focused view. May be called from any thread.
     */
    public void showSoftInputMethod() {
        runOnUiThread(() -> {
            View view = getCurrentFocus();
            if (view != null) {
                getInputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void hideSoftInputMethod() {
        View view = getCurrentFocus();
        if (view == null) {
            view = getWindow().getDecorView();
        }
        getInputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void registerSubscription(Subscription subscription) {
        mAllSubscription.add(subscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAllSubscription.clear();
    }
}
