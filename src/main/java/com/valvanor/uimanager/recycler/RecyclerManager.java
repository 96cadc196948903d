/*
 * Loads a paged list through a DataLoader and shows it in a RecyclerView with a linear layout.
 * Subclasses call initLoaderAndAdapter, create the refresh and load helpers, then call setUpView,
 * which finds the RecyclerView inside the load helper's parent view. requestData subscribes to the
 * IRecycler's request and feeds successful pages to the loader. onRequestComplete then copies the
 * loader's items into mItems. On finish, refreshing stops and the list is redrawn. All
 * subscriptions share one composite that is cleared on teardown.
 */
package com.valvanor.uimanager.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gartatra.refresher.IRefreshHelper;
import com.gartatra.refresher.RefreshListener;
import com.valvanor.uipattern.IRecycler;
import com.ralmebex.R;
import com.ralmebex.http.BaseResponse;
import com.ralmebex.http.DataLoader;
import com.ralmebex.http.NetworkUtils;
import com.ralmebex.ui.adapter.RxRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class RecyclerManager<T> extends LoadHelperManager
    implements DataLoader.KeyExtractor<T>, DataLoader.Loader<T>, RefreshListener {

  /**
   * First page number and page size given to the DataLoader.
   */
  private static final long DEFAULT_PAGE = 1;
  private static final long DEFAULT_PAGE_SIZE = 10;

  private RecyclerView mRecyclerView;

  private LinearLayoutManager mLayoutManager;

  private RxRecyclerAdapter<T> mAdapter;

  protected IRefreshHelper mRefreshHelper;

  protected DataLoader<T> mDataLoader;

  protected String mRefreshMode;

  /**
   * True once a request or a cache load has produced a non-empty list. Failures and empty results
   * reset it, so the next updateDataLoader fetches again.
   */
  protected boolean mDataHasLoaded = false;

  protected List<T> mItems = new ArrayList<>();

  private final CompositeSubscription mAllSubscription = new CompositeSubscription();

  protected IRecycler<T> mIRecycler;

  public RecyclerManager(Context context, IRecycler recycler) {
    super(context);
    mIRecycler = recycler;
  }

  protected void initLoaderAndAdapter() {
    mAdapter = mIRecycler.createRecyclerViewAdapter();
    mLayoutManager = new LinearLayoutManager(mContext);
    mDataLoader = new DataLoader<>(this, this, DEFAULT_PAGE, DEFAULT_PAGE_SIZE);
  }

  protected void setUpView() {
    initView();
    setupRecyclerView();
    // setUpRefreshHelper must have run first, or mRefreshHelper is null here.
    mRefreshHelper.setUpRefreshListener(this);
  }

  protected void setupRecyclerView() {
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setAdapter(mAdapter);
    mRecyclerView.setLayoutManager(mLayoutManager);
  }

  private void initView() {
    mRecyclerView = mLoadHelper.getParentView().findViewById(R.id.recycler_view);
  }

  protected void updateDataLoader() {
    // Items already held are drawn at once. A fetch runs only if nothing has loaded yet, so
    // returning to a filled screen does not refetch.
    if (!mItems.isEmpty()) updateRecyclerView();
    if (!mDataHasLoaded) {
      mLoadHelper.showProgress();
      mDataLoader.refresh();
    }
  }

  public void updateRecyclerView() {
    if (isFinishing()) return;
    mAdapter.updateData(mItems);
    // An empty list shows the empty state when the network is available, and the error state when
    // it is not.
    if (mItems.isEmpty()) {
      if (NetworkUtils.checkNetAvailable(mContext)) {
        mLoadHelper.showEmpty();
      } else {
        mLoadHelper.showError();
      }
    } else {
      mLoadHelper.showContent();
    }
  }

  protected void destroyView() {
    cleanRecyclerView();
    mRecyclerView = null;
    mRefreshHelper.destroy();
  }

  protected void destroyLoaderAndAdapter() {
    // Clearing unsubscribes any pending requests, so their callbacks stop reaching this manager.
    mAllSubscription.clear();
    mDataLoader = null;
    mAdapter = null;
  }

  private void cleanRecyclerView() {
    mRecyclerView.setAdapter(null);
    mRecyclerView.setLayoutManager(null);
  }

  @Override public Object getKeyForData(T resource) {
    return mIRecycler.getKeyForData(resource);
  }

  @Override public void requestData(String page, String pageSize) {
    // A null request means there is nothing to fetch, so the load is marked not done and finished
    // at once.
    if (mIRecycler.requestData(page, pageSize) == null) {
      mDataHasLoaded = false;
      onFinish();
      return;
    }
    registerSubscription(mIRecycler.requestData(page, pageSize)
        .subscribe(new Subscriber<BaseResponse<List<T>>>() {

          @Override public void onCompleted() {
            onFinish();
          }

          // An error resets the flag, goes to the onRequestError hook, then finishes so that
          // refreshing stops.
          @Override public void onError(Throwable e) {
            mDataHasLoaded = false;
            onRequestError(e);
            onFinish();
          }

          @Override public void onNext(BaseResponse<List<T>> listBaseResponse) {
            // Only a successful response reaches the loader. A failed one leaves mItems unchanged
            // and resets mDataHasLoaded.
            if (listBaseResponse.isSuccessed()) {
              mDataLoader.handleData(listBaseResponse);
              onRequestComplete(listBaseResponse);
            } else {
              mDataHasLoaded = false;
              onRequestFailure(listBaseResponse);
            }
          }
        }));
  }

  protected void onRequestError(Throwable throwable) {

  }

  protected void onRequestFailure(BaseResponse<List<T>> result) {

  }

  @Override public void beforeRefresh() {

  }

  @Override public void beforeLoadMore() {

  }

  @Override public T register(T resource) {
    return resource;
  }

  public void onRequestComplete(BaseResponse<List<T>> response) {
    // mItems is replaced by the loader's resource list rather than appended to.
    mItems = mDataLoader.getResources();
    mDataHasLoaded = !mItems.isEmpty();
  }

  public void onFinish() {
    stopRefreshing();
    updateRecyclerView();
  }

  protected void stopRefreshing() {
    if (isFinishing()) return;
    mDataLoader.setIsLoading(false);
    mRefreshHelper.refreshStop();
  }

  public void onCacheLoaded(List<T> localData) {
    // A null cache is ignored. Otherwise each item passes through register, and the items then
    // replace the contents of mItems in place.
    if (localData == null) return;
    for (T resource : localData) {
      register(resource);
    }
    mItems.clear();
    mItems.addAll(localData);
    mDataHasLoaded = !mItems.isEmpty();
    updateRecyclerView();
  }

  @Override public void onRefresh() {
    mDataLoader.refresh();
  }

  public DataLoader<T> getDataLoader() {
    return mDataLoader;
  }

  public RecyclerView getRecyclerView() {
    return mRecyclerView;
  }

  public IRefreshHelper getRefreshHelper() {
    return mRefreshHelper;
  }

  public void setRefreshMode(String refreshMode) {
    mRefreshMode = refreshMode;
  }

  protected void registerSubscription(Subscription sub) {
    mAllSubscription.add(sub);
  }

  protected void unregisterSubscription(Subscription sub) {
    mAllSubscription.remove(sub);
  }

  protected void clearSubscription() {
    mAllSubscription.clear();
  }

  /**
   * True once the host is gone. Redraws, refresh stops and paging are then skipped.
   */
  protected abstract boolean isFinishing();

  protected abstract void setUpLoadHelper(View view);

  protected abstract void setUpRefreshHelper(View view);
}
