/*
 * Runs the recycler manager from activity lifecycle hooks. onPostCreated does all setup in order:
 * loader and adapter, refresh helper, load helper, view, scroll listener, then the first load.
 * Both helpers receive a null view. onStopped removes the scroll listener, and onDestroyed tears
 * down the view, loader and adapter.
 */
package com.valvanor.uimanager.recycler;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gartatra.DynamicManager;
import com.valvanor.uimanager.ActivityLifecycleCallbacks;
import com.valvanor.uipattern.IRecycler;
import com.ralmebex.R;

public class RecyclerActivityManager<T> extends PageRecyclerManager<T>
    implements ActivityLifecycleCallbacks {


  public RecyclerActivityManager(Context context, IRecycler recycler) {
    super(context, recycler);
  }

  @Override public void onCreated() {
  }

  @Override public void onPostCreated() {
    initLoaderAndAdapter();
    // The refresh helper must exist before setUpView, which registers this manager as its
    // listener.
    setUpRefreshHelper(null);
    setUpLoadHelper(null);
    setUpView();
    setUpScrollListener();
    updateDataLoader();
  }

  @Override protected void setUpLoadHelper(View view) {
    mLoadHelper = DynamicManager.createLoaderHelper(mContext, R.id.factory_container);
    mLoadHelper.inflateView(view);
  }

  @Override protected void setUpRefreshHelper(View view) {
    mRefreshHelper = DynamicManager.createRefreshHelper(mContext, R.id.factory_container);
    mRefreshHelper.inflateView(view, mRefreshMode);
  }

  /**
   * The context must be an Activity, or this cast fails.
   */
  @Override protected boolean isFinishing() {
    return ((Activity) mContext).isFinishing();
  }

  @Override public void onStarted() {

  }

  @Override public void onResumed() {

  }

  @Override public void onPaused() {

  }

  @Override public void onStopped() {
    removeScrollListener();
  }

  @Override public void onDestroyed() {
    destroyView();
    destroyLoaderAndAdapter();
  }

}
