package com.ralmebex.http;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages a list: refresh asks for the first page, loadMore for the one after the last page
 * handled. The page only advances in handleData, so a failed request is asked for again.
 */
public class DataLoader<T> {

    public interface KeyExtractor<T> {
        Object getKeyForData(T t);
    }

    public interface Loader<T> {
        void requestData(String page, String pageSize);

        void beforeRefresh();

        void beforeLoadMore();

        T register(T t);
    }

    private final KeyExtractor<T> mKeyExtractor;
    private final Loader<T> mLoader;
    private final long mFirstPage;
    private final long mPageSize;

    private final List<T> mResources = new ArrayList<>();
    private long mPage;
    private long mRequestPage;
    private boolean mIsLoading;
    private int mTotalSize;

    public DataLoader(KeyExtractor<T> keyExtractor, Loader<T> loader, long page, long pageSize) {
        mKeyExtractor = keyExtractor;
        mLoader = loader;
        mFirstPage = page;
        mPageSize = pageSize;
        mPage = page - 1;
    }

    public void refresh() {
        // Dropped while a request runs: its answer would otherwise be taken for this page.
        if (mIsLoading) {
            return;
        }
        // The flag is set first, because a loader may finish synchronously inside requestData.
        mIsLoading = true;
        mRequestPage = mFirstPage;
        mLoader.beforeRefresh();
        mLoader.requestData(String.valueOf(mRequestPage), String.valueOf(mPageSize));
    }

    public void loadMore() {
        if (!canLoadMore()) {
            return;
        }
        mIsLoading = true;
        mRequestPage = mPage + 1;
        mLoader.beforeLoadMore();
        mLoader.requestData(String.valueOf(mRequestPage), String.valueOf(mPageSize));
    }

    /**
     * Takes a successful answer to the last request: the first page replaces the list, a later
     * one is appended without the items whose key is already there.
     */
    public void handleData(BaseResponse<List<T>> response) {
        if (mRequestPage == mFirstPage) {
            mResources.clear();
        }
        if (response.mData != null) {
            for (T item : response.mData) {
                if (!containsKey(mKeyExtractor.getKeyForData(item))) {
                    mResources.add(mLoader.register(item));
                }
            }
        }
        mTotalSize = response.mTotalSize;
        mPage = mRequestPage;
    }

    private boolean containsKey(Object key) {
        for (T resource : mResources) {
            Object other = mKeyExtractor.getKeyForData(resource);
            if (key == null ? other == null : key.equals(other)) {
                return true;
            }
        }
        return false;
    }

    public List<T> getResources() {
        return mResources;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    public boolean hasMore() {
        return mResources.size() < mTotalSize;
    }

    public boolean canLoadMore() {
        return !mIsLoading && hasMore();
    }

    public int getTotalSize() {
        return mTotalSize;
    }
}
