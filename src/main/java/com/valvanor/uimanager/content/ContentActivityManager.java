/*
 * Runs a single-object content screen from activity lifecycle hooks. onCreated builds the load
 * helper on the factory container. onPostCreated adds a refresh helper unless the refresh type is
 * NONE, then starts loading. onDestroyed releases the refresh helper and the data loader.
 * onCreated must run before onPostCreated, because loading calls the load helper it creates.
 */
package com.valvanor.uimanager.content;

import android.content.Context;

import com.gartatra.DynamicManager;
import com.valvanor.uimanager.ActivityLifecycleCallbacks;
import com.valvanor.uipattern.IContent;
import com.ralmebex.R;

public class ContentActivityManager extends ContentManager implements ActivityLifecycleCallbacks {


  public ContentActivityManager(Context context, IContent iContent) {
    super(context, iContent);
  }

  private void setupLoadHelper(Context context) {
    mLoadHelper = DynamicManager.createLoaderHelper(context, R.id.factory_container);
    mLoadHelper.inflateView(null);
  }

  protected void setUpRefreshHelper() {
    mRefreshHelper = DynamicManager.createRefreshHelper(mContext, R.id.factory_container);
    mRefreshHelper.inflateView(null, mRefreshMode);
    setupRefreshListener();
  }

  @Override public void onCreated() {
    setupLoadHelper(mContext);
  }

  @Override public void onPostCreated() {
    // A null refresh type does not equal NONE, so it also sets up the refresh helper.
    if (!RefreshType.NONE.equals(mRefreshType)) setUpRefreshHelper();
    updateDataLoader();
  }

  @Override public void onStarted() {

  }

  @Override public void onResumed() {

  }

  @Override public void onPaused() {

  }

  @Override public void onStopped() {

  }

  @Override public void onDestroyed() {
    destroyResource();
  }
}
