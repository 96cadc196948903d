/*
 * Adds paged loading to the recycler manager when the IRecycler is an IPageRecycler. A scroll
 * listener watches for the last item to come into view and then asks the data loader for the next
 * page. The adapter's footer is shown while more pages remain. The hasWarned flag blocks further
 * page requests until updateRecyclerView runs, so a burst of scroll events sends at most one
 * loadMore. The listener holds the manager only weakly.
 */
package com.valvanor.uimanager.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.valvanor.uipattern.IPageRecycler;
import com.valvanor.uipattern.IRecycler;
import com.ralmebex.ui.adapter.BaseFooterAdapter;

import java.lang.ref.WeakReference;

public abstract class PageRecyclerManager<T> extends RecyclerManager<T> {


  private WeakScrollListener scrollListener;

  private BaseFooterAdapter<T> mBaseFooterAdapter;


  /**
   * Set when a page request is sent, and cleared when the list is redrawn.
   */
  protected boolean hasWarned = false;

  public PageRecyclerManager(Context context, IRecycler recycler) {
    super(context, recycler);
  }

  /**
   * Must run after setUpView has attached the adapter; with no adapter the footer check fails and
   * an exception is thrown.
   */
  protected void setUpScrollListener() {
    if (isPageRecycler()) {
      setScrollListener();
    }
  }

  protected void removeScrollListener() {
    if (isPageRecycler()) {
      removeListener();
    }
  }

  private boolean isPageRecycler() {
    return mIRecycler instanceof IPageRecycler;
  }

  private void setScrollListener() {
    RecyclerView recyclerView = getRecyclerView();
    if (checkAdapterIsFooter(recyclerView)) {
      mBaseFooterAdapter = (BaseFooterAdapter) recyclerView.getAdapter();
      scrollListener =
          new WeakScrollListener((LinearLayoutManager) recyclerView.getLayoutManager(),
              this, mBaseFooterAdapter);
      recyclerView.addOnScrollListener(scrollListener);
      // The footer starts hidden until a finished load reports more pages.
      hideMoreProgress();
    } else {
      throw new IllegalArgumentException(
          "The Page adapter must be instanceof of the BaseFooterAdapter");
    }
  }

  private void removeListener() {
    RecyclerView recyclerView = getRecyclerView();
    if (recyclerView == null || scrollListener == null) {
      return;
    }
    recyclerView.removeOnScrollListener(scrollListener);
  }

  private boolean checkAdapterIsFooter(RecyclerView recyclerView) {
    return recyclerView.getAdapter() instanceof BaseFooterAdapter;
  }

  public void showMoreProgress() {
    mBaseFooterAdapter.showFooter();
  }

  public void hideMoreProgress() {
    mBaseFooterAdapter.hideFooter();
  }

  @Override public void onFinish() {
    super.onFinish();
    if (isPageRecycler()) {
      if (getDataLoader().hasMore()) {
        showMoreProgress();
      } else {
        hideMoreProgress();
      }
    }
  }

  @Override public void updateRecyclerView() {
    super.updateRecyclerView();
    hasWarned = false;
  }

  private static class WeakScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager mLayoutManager;
    private final WeakReference<PageRecyclerManager> mTarget;
    private final BaseFooterAdapter mFooterAdapter;

    public WeakScrollListener(LinearLayoutManager layoutManager, PageRecyclerManager target, BaseFooterAdapter baseFooterAdapter) {
      mLayoutManager = layoutManager;
      mTarget = new WeakReference<>(target);
      mFooterAdapter = baseFooterAdapter;
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      final LinearLayoutManager layoutManager = mLayoutManager;
      final int recyclerTotalItem = layoutManager.getItemCount();
      // Counts data items only. For example, 23 adapter items with 2 extra items and a visible
      // footer give 20.
      final int totalItemCount = recyclerTotalItem
          - ((IPageRecycler) mTarget.get().mIRecycler).getExtraItemCount()
          - (mFooterAdapter.isShowingFooter() ? 1 : 0);
      PageRecyclerManager target = mTarget.get();
      // Stops when the manager is gone or finishing, a page request is already pending, the loader
      // refuses more, or there are no data items.
      if (target == null
          || target.isFinishing()
          || target.hasWarned
          || !target.getDataLoader().canLoadMore()
          || totalItemCount == 0) {
        return;
      }
      // Loads more only when the very last adapter item is visible and fewer data items are shown
      // than the loader's total size, such as 20 of 35.
      if (layoutManager.findLastVisibleItemPosition() == recyclerTotalItem - 1 && totalItemCount < target.getDataLoader().getTotalSize()) {
        onLoadMore();
      }
    }

    /**
     * Rechecks canLoadMore, and sets hasWarned before loadMore so later scroll events are ignored.
     */
    private void onLoadMore() {
      PageRecyclerManager target = mTarget.get();
      if (target != null && target.getDataLoader() != null
          && target.getDataLoader().canLoadMore()) {
        target.hasWarned = true;
        target.getDataLoader().loadMore();
      }
    }
  }
}
