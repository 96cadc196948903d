/*
 * Lists the comments on one product, page by page, using the paged recycler base class and a
 * ProductCommentAdapter. The product id comes from the "extra_product_id" argument. The comment
 * service loads each page into the base class's data loader. The empty view is restyled, and the
 * list is refreshed on every resume.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmebex.ui.PagedRecyclerFragment;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.ralmebex.utilities.UiUtilities;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.service.CommentService;
import com.loopeer.android.apps.startuptools.model.Comment;
import com.loopeer.android.apps.startuptools.ui.adapter.ProductCommentAdapter;

public class ProductCommentFragment extends PagedRecyclerFragment<Comment> {

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent, Bundle savedInstanceState) {
        // The service is set here, during view creation, and requestData depends on it being set.
        mCommentService = ServiceFactory.getCommentService();

        return inflater.inflate(R.layout.fragment_product_comment, parent, false);
    }

    @Override
    protected RecyclerViewAdapter<Comment> createRecyclerViewAdapter() {
        return new ProductCommentAdapter(getContext());
    }

    @Override
    public Object getKeyForData(Comment data) {
        // Each row is keyed by its comment id in the paged base class.
        return data.id;
    }

    @Override
    public void requestData(String nextPage, String pageSize) {
        // getArguments() must hold "extra_product_id", and the result goes to getDataLoader() so
        // the base class adds the page.
        mCommentService.getCommentList(
                getArguments().getString("extra_product_id"),
                "0",
                nextPage, pageSize, getDataLoader());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the layout's empty view is a TextView inside a LinearLayout. Any other type
        // would fail these casts.
        TextView tv = (TextView) UiUtilities.getView(view, android.R.id.empty);
        LinearLayout.LayoutParams
                lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.empty_view_margin), 0, 0);
        tv.setLayoutParams(lp);

        setEmptyText("暂无评论");
        setEmptyTopDrawable(R.drawable.ic_empty_comment);
        // Adds 100 raw pixels, not dp, of bottom padding below the list.
        getRecyclerView().setPadding(0, 0, 0, 100);
    }

    private CommentService mCommentService;

    @Override
    public void onResume() {
        super.onResume();

        // Reloads the list from the start on every resume, so the comments shown are current after
        // returning from another screen.
        onRefresh();
    }
}
