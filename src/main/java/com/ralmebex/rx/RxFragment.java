package com.ralmebex.rx;

import android.support.v4.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the fragment's Rx work; everything registered is unsubscribed when the fragment is
 * destroyed.
 */
public class RxFragment extends Fragment {

    private final CompositeSubscription mAllSubscription = new CompositeSubscription();

    public void registerSubscription(Subscription subscription) {
        mAllSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAllSubscription.clear();
    }
}
