package com.ralmebex.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.valvanor.UIPatternFragment;

import butterknife.ButterKnife;

/**
 * Binds the fragment's ButterKnife fields to its view for the view's lifetime, and offers the
 * host activity's progress dialog.
 */
public class BaseFragment extends UIPatternFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void showProgressLoading(String message) {
        ((BaseActivity) getActivity()).showProgressLoading(message);
    }

    public void dismissProgressLoading() {
        ((BaseActivity) getActivity()).dismissProgressLoading();
    }
}
