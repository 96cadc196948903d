/*
 * Runs a single-object content screen from fragment lifecycle hooks. onCreateView wraps the
 * caller's content layout in a frame that holds the factory container, and builds the load helper
 * on that frame. onViewCreated adds the refresh helper, onActivityCreated starts loading, and
 * onDestroyView releases the refresh helper and data loader. setContentLayoutId must be called
 * before onCreateView.
 */
package com.valvanor.uimanager.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gartatra.DynamicManager;
import com.valvanor.uimanager.FragmentLifecycleCallbacks;
import com.valvanor.uipattern.IContent;
import com.ralmebex.R;

public class ContentFragmentManager extends ContentManager
    implements FragmentLifecycleCallbacks {


  /**
   * Layout resource for the fragment's own content; it stays zero until setContentLayoutId is
   * called.
   */
  private int mContentLayoutId;


  public ContentFragmentManager(Context context, IContent iContent) {
    super(context, iContent);
  }

  @Override public void onCreated() {

  }

  public void setContentLayoutId(int contentLayoutId) {
    mContentLayoutId = contentLayoutId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    ViewGroup contentView = null;
    // A zero id means no layout was set, so null is returned and no load helper is created.
    if (mContentLayoutId != 0) {
      contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_fragment_content, null);
      ViewGroup factoryContainer = contentView.findViewById(R.id.factory_container);
      // The content layout is inflated without a parent and then appended to the factory container
      // inside the wrapper.
      factoryContainer.addView(inflater.inflate(mContentLayoutId, null));
      mLoadHelper = DynamicManager.createLoaderHelper(mContext, R.id.factory_container);
      mLoadHelper.inflateView(contentView);
    }
    return contentView;
  }

  protected void setUpRefreshHelper(View view) {
    mRefreshHelper = DynamicManager.createRefreshHelper(mContext, R.id.factory_container);
    mRefreshHelper.inflateView(view, mRefreshMode);
    setupRefreshListener();
  }

  @Override public void onViewCreated(View view) {
    setUpRefreshHelper(view);
  }

  @Override public void onActivityCreated() {
    updateDataLoader();
  }

  @Override public void onResumed() {

  }

  @Override public void onPaused() {

  }

  @Override public void onStopped() {

  }

  @Override public void onDestroyView() {
    destroyResource();
  }

  @Override public void onDestroyed() {
  }

}
