/*
 * Loads one data object through a ContentDataLoader and shows it with the load helper.
 * requestData, implemented for the loader, defers to the IContent. When a request finishes or
 * cached data arrives, onFinish stops any refresh. It then shows the empty state for null data, or
 * shows content and hands the data to IContent.updateView. Request outcomes are passed on to an
 * optional RequestCallback. Subclasses create the load and refresh helpers, and destroyResource
 * releases them.
 */
package com.valvanor.uimanager.content;

import android.content.Context;

import com.gartatra.refresher.IRefreshHelper;
import com.gartatra.refresher.RefreshListener;
import com.valvanor.uimanager.recycler.LoadHelperManager;
import com.valvanor.uipattern.IContent;
import com.ralmebex.http.BaseResponse;
import com.ralmebex.http.ContentDataLoader;
import com.ralmebex.http.RequestCallback;

import rx.Observable;

public abstract class ContentManager<T> extends LoadHelperManager
    implements ContentDataLoader.Loader<T>, RefreshListener, RequestCallback<T> {


  /**
   * Refresh type values. Only NONE is ever compared against.
   */
  public interface RefreshType {
    String ALL = "all";
    String NONE = "none";
  }

  private static final String DEFAULT_REFRESH_TYPE = RefreshType.NONE;

  ContentDataLoader<T> mDataLoader;


  String mRefreshType = RefreshType.NONE;
  String mRefreshMode;
  IRefreshHelper mRefreshHelper;

  IContent mIContent;

  RequestCallback<T> mRequestCallback;

  public ContentManager(Context context, IContent iContent) {
    super(context);
    mIContent = iContent;
    initDataLoader();
  }


  public void setRefreshMode(String refreshMode) {
    mRefreshMode = refreshMode;
  }

  public void setRequestCallback(RequestCallback<T> requestCallback) {
    mRequestCallback = requestCallback;
  }


  public void setRefreshType(String refreshType) {
    this.mRefreshType = refreshType;
  }

  /**
   * Stores cached data in the loader and renders it at once, as if a request had just finished.
   */
  public void onCacheLoaded(T localData) {
    mDataLoader.setData(localData);
    onFinish();
  }


  protected void setupRefreshListener() {
    if (mRefreshHelper != null) {
      mRefreshHelper.setUpRefreshListener(this);
    }
  }

  private void initDataLoader() {
    mDataLoader = new ContentDataLoader<>(this, this);
  }

  public void onFinish() {
    // No refresh helper exists when the refresh type is NONE, hence the null check.
    if (mRefreshHelper != null) mRefreshHelper.refreshStop();
    T data = mDataLoader.getData();
    if (data == null) {
      mLoadHelper.showEmpty();
    } else {
      mLoadHelper.showContent();
      mIContent.updateView(data);
    }
  }


  protected void updateDataLoader() {
    mLoadHelper.showProgress();
    mDataLoader.refresh();
  }

  @Override public void beforeRefresh() {

  }

  protected void destroyResource() {
    if (mRefreshHelper != null) {
      mRefreshHelper.destroy();
      mRefreshHelper = null;
    }
    // Each field is nulled after it is destroyed, so a second call does nothing.
    if (mDataLoader != null) {
      mDataLoader.destroy();
      mDataLoader = null;
    }
  }

  @Override public Observable<BaseResponse<T>> requestData() {
    return mIContent.requestData();
  }

  @Override public void onRefresh() {
    mDataLoader.refresh();
  }

  @Override public void onRequestSuccess(BaseResponse<T> response) {
    if (mRequestCallback != null) mRequestCallback.onRequestSuccess(response);
  }

  @Override public void onRequestFailure(BaseResponse<T> response, String error) {
    if (mRequestCallback != null) mRequestCallback.onRequestFailure(response, error);
  }

  /**
   * The callback hears of the finish before the view is updated.
   */
  @Override public void onRequestFinish() {
    if (mRequestCallback != null) mRequestCallback.onRequestFinish();
    onFinish();
  }
}
