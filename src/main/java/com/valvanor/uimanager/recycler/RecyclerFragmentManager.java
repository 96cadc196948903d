/*
 * Runs the recycler manager from fragment lifecycle hooks. onCreated makes the loader and adapter,
 * and onCreateView inflates fragment_recycler. onViewCreated sets up the helpers, the view and the
 * scroll listener, and onActivityCreated starts the first load. isFinishing reports true until
 * onViewCreated and again after onDestroyed.
 */
package com.valvanor.uimanager.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartatra.DynamicManager;
import com.valvanor.uimanager.FragmentLifecycleCallbacks;
import com.valvanor.uipattern.IRecycler;
import com.ralmebex.R;

public class RecyclerFragmentManager<T> extends PageRecyclerManager<T>
    implements FragmentLifecycleCallbacks {

  private boolean isViewValidate;


  public RecyclerFragmentManager(Context context, IRecycler recycler) {
    super(context, recycler);
  }

  @Override public void onCreated() {
    initLoaderAndAdapter();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Passes the container for layout parameters without attaching, as a fragment's onCreateView
    // requires.
    return inflater.inflate(R.layout.fragment_recycler, container, false);
  }

  @Override public void onViewCreated(View view) {
    setUpRefreshHelper(view);
    setUpLoadHelper(view);
    setUpView();
    // Set before the scroll listener is added, so that its finishing check lets paging through.
    isViewValidate = true;
    setUpScrollListener();
  }

  @Override public void onActivityCreated() {
    updateDataLoader();
  }

  @Override protected void setUpLoadHelper(View view) {
    mLoadHelper = DynamicManager.createLoaderHelper(view.getContext(), R.id.factory_container);
    mLoadHelper.inflateView(view);
  }

  @Override protected void setUpRefreshHelper(View view) {
    mRefreshHelper = DynamicManager.createRefreshHelper(view.getContext(), R.id.factory_container);
    mRefreshHelper.inflateView(view, mRefreshMode);
  }

  @Override public void onResumed() {
  }

  @Override public void onPaused() {

  }

  @Override public void onStopped() {

  }

  @Override public void onDestroyView() {
    // The listener is removed before destroyView nulls the RecyclerView, since removeListener
    // looks the view up.
    removeScrollListener();
    destroyView();
  }

  @Override public void onDestroyed() {
    destroyLoaderAndAdapter();
    isViewValidate = false;
  }


  @Override protected boolean isFinishing() {
    return !isViewValidate;
  }

}
