package com.loopeer.android.apps.startuptools;

import com.ralmebex.http.BaseResponse;
import com.ralmebex.http.DataLoader;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The paging rule of com.ralmebex.http.DataLoader that every paged list rests on.
 */
public class PagingTest {

    private final List<String> mRequests = new ArrayList<>();

    /**
     * A load-more appends the next page without the items already listed; it stops at the total,
     * asks again for a page whose answer never came, and a refresh replaces the list with page 1.
     */
    @Test
    public void loadMoreAppendsWithoutDuplicatesAndRefreshReplaces() {
        DataLoader<String> loader = new DataLoader<>(item -> item.substring(0, 1), new DataLoader.Loader<String>() {
            @Override
            public void requestData(String page, String pageSize) {
                mRequests.add(page + "/" + pageSize);
            }

            @Override
            public void beforeRefresh() {
            }

            @Override
            public void beforeLoadMore() {
            }

            @Override
            public String register(String item) {
                return item;
            }
        }, 1, 2);

        loader.refresh();
        loader.handleData(page(4, "a1", "b1"));
        loader.setIsLoading(false);
        loader.loadMore();
        loader.loadMore();
        // The second load-more is dropped while the first runs; the answer repeats item b.
        loader.handleData(page(4, "b2", "c2"));
        loader.setIsLoading(false);
        assertEquals(Arrays.asList("a1", "b1", "c2"), loader.getResources());
        assertTrue(loader.canLoadMore());

        // A failed page 3 is asked for again.
        loader.loadMore();
        loader.setIsLoading(false);
        loader.loadMore();
        loader.handleData(page(4, "d3"));
        loader.setIsLoading(false);
        assertEquals(Arrays.asList("a1", "b1", "c2", "d3"), loader.getResources());
        assertFalse(loader.canLoadMore());
        loader.loadMore();

        loader.refresh();
        loader.handleData(page(4, "e1", "f1"));
        assertEquals(Arrays.asList("e1", "f1"), loader.getResources());
        assertEquals(Arrays.asList("1/2", "2/2", "3/2", "3/2", "1/2"), mRequests);
    }

    private static BaseResponse<List<String>> page(int total, String... items) {
        BaseResponse<List<String>> response = new BaseResponse<>();
        response.mCode = 200;
        response.mData = Arrays.asList(items);
        response.mTotalSize = total;
        return response;
    }
}
