/*
 * Shows Product items as recycler rows and handles taps on each row and on its recommend button. A
 * row shows the logo, name, formatted labels and like count, and the button looks selected when
 * the item carries an account id. The flag from setFlag is read at tap time and picks the login
 * extra for a logged-out tap and the analytics event for a row tap or a completed like. A
 * logged-in tap on an unselected button submits a like through the product service; on completion
 * the item changes in place and the onCommentBtnSelected hook runs. The search switch picks the
 * row layout and disables the button.
 */
package com.loopeer.android.apps.startuptools.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.http.Response;
import com.ralmebex.ui.adapter.RecyclerViewAdapter;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.api.service.ProductService;
import com.loopeer.android.apps.startuptools.model.Product;
import com.loopeer.android.apps.startuptools.ui.view.ViewBtnRecommend;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;
import com.loopeer.android.apps.startuptools.utils.LabelUtils;
import com.umeng.analytics.MobclickAgent;

public class ProductAdapter extends RecyclerViewAdapter<Product> {
    /**
     * setFlag expects one of these five values. The main list and search take the default login
     * path with no extra, and search also sends no like event.
     */
    public static final String ADAPTER_FLAG_MAIN_PRODUCT_LIST = "adapter_flag_main_product_list";
    public static final String ADAPTER_FLAG_PRODUCT_DETAIL_SIMILARPRO = "adapter_flag_product_detail_similarpro";
    public static final String ADAPTER_FLAG_RANKINGLIST_LIST_RECOMMEND = "adapter_flag_rankinglist_list_recommend";
    public static final String ADAPTER_FLAG_LABEL_PRODUCT_LIST_RECOMMEND = "adapter_flag_label_product_list_recommend";
    public static final String ADAPTER_FLAG_SEARCH_PRODUCT_LIST = "adapter_flag_search_product_list";

    /**
     * Fixed at construction and read by every ProductVH to choose the search layout and disable
     * the recommend button.
     */
    private boolean isSearch;

    ProductService mProductService;

    /**
     * When null or empty, a logged-out recommend tap opens no login screen and no analytics event
     * is sent, though row taps still open the detail screen.
     */
    private String mFlag = ADAPTER_FLAG_MAIN_PRODUCT_LIST;

    /**
     * Listeners read mFlag when tapped, not when bound, so a new flag also applies to rows already
     * on screen.
     */
    public void setFlag(String flag) {
        mFlag = flag;
    }

    public ProductAdapter(Context context) {
        this(context, false);
    }

    public ProductAdapter(Context context, boolean isSearch) {
        super(context);
        this.isSearch = isSearch;
        // One product service per adapter, shared by the like requests of all rows.
        mProductService = ServiceFactory.getProductService();
    }

    /**
     * The holder is cast to ProductVH, so it must come from onCreateViewHolder. Each bind attaches
     * a listener that captures this row's item and button.
     */
    @Override
    public void bindView(final Product item, final int position, RecyclerView.ViewHolder holder) {
        ((ProductVH) holder).bind(item, position);
        final ViewBtnRecommend viewBtnRecommend = ((ProductVH) holder).mBtnRecommend;
        viewBtnRecommend.setOnSelectListener(new ViewBtnRecommend.OnSelectListener() {
            @Override
            public void onSelect() {
                // A logged-out tap only starts login: the similar, ranking and label lists pass an
                // extra naming the list, and other non-empty flags pass none.
                if (!AccountUtils.isLoggedIn()) {
                    if (!TextUtils.isEmpty(mFlag)) {
                        switch (mFlag) {
                            case ADAPTER_FLAG_PRODUCT_DETAIL_SIMILARPRO:
                                Navigator.startLoginActivity(getContext(), "extra_login_similarpro_list_recommend");
                                break;
                            case ADAPTER_FLAG_RANKINGLIST_LIST_RECOMMEND:
                                Navigator.startLoginActivity(getContext(), "extra_login_rankinglist_list_recommend");
                                break;
                            case ADAPTER_FLAG_LABEL_PRODUCT_LIST_RECOMMEND:
                                Navigator.startLoginActivity(getContext(), "extra_login_label_product_list_recommend");
                                break;
                            default:
                                Navigator.startLoginActivity(getContext());
                                break;
                        }
                    }
                } else {
                    // Only an unselected button submits a like; a logged-in tap on a selected
                    // button does nothing.
                    if (!viewBtnRecommend.isSelected()) {
                        mProductService.likeSubmit(AccountUtils.getCurrentAccountId(),
                                AccountUtils.getAccountToken(), item.id,
                                new BaseHttpCallback() {
                                    @Override
                                    public void onRequestComplete(Response response) {
                                        super.onRequestComplete(response);
                                        // The item changes in place so a later bind shows the
                                        // button selected with the new count. likeCount must hold
                                        // a decimal integer, so "12" becomes "13", or
                                        // Integer.valueOf throws NumberFormatException.
                                        item.accountId = AccountUtils.getCurrentAccountId();
                                        item.likeCount = String.valueOf(Integer.valueOf(item.likeCount) + 1);
                                        // The hook runs after the item is updated and before the
                                        // analytics event, so an override sees the new count.
                                        onCommentBtnSelected();
                                        if (!TextUtils.isEmpty(mFlag)) {
                                            switch (mFlag) {
                                                case ADAPTER_FLAG_MAIN_PRODUCT_LIST:
                                                    MobclickAgent.onEvent(getContext(), "Main_Product_List_Recommend_Click");
                                                    break;
                                                case ADAPTER_FLAG_PRODUCT_DETAIL_SIMILARPRO:
                                                    MobclickAgent.onEvent(getContext(), "SimilarPro_List_Recommend_Click");
                                                    break;
                                                case ADAPTER_FLAG_LABEL_PRODUCT_LIST_RECOMMEND:
                                                    MobclickAgent.onEvent(getContext(), "Label_Product_List_Recommend_Click");
                                                    break;
                                                case ADAPTER_FLAG_RANKINGLIST_LIST_RECOMMEND:
                                                    MobclickAgent.onEvent(getContext(), "Found_RankingList_List_Recommend_Click");
                                                    break;
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Empty by default; subclasses override it to act once a like request completes.
     */
    public void onCommentBtnSelected() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Both layouts must contain the four ids ProductVH binds, since each is looked up as
        // required.
        if (isSearch) {
            view = getLayoutInflater().inflate(R.layout.list_item_product_search, parent, false);
        } else {
            view = getLayoutInflater().inflate(R.layout.list_item_product, parent, false);
        }
        return new ProductVH(view);
    }

    /**
     * Not static, so it reads the adapter's isSearch, mFlag and getContext.
     */
    class ProductVH extends RecyclerView.ViewHolder {
        @Bind(R.id.product_avatar)
        SimpleDraweeView mProductAvatar;
        @Bind(R.id.product_title)
        TextView mProductTitle;
        @Bind(R.id.product_lab)
        TextView mProductLab;
        @Bind(R.id.btn_recommend)
        ViewBtnRecommend mBtnRecommend;

        public ProductVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Product item, int position) {
            // Uri.parse rejects null, so without a logo the image is cleared instead.
            if (item.logo != null) {
                mProductAvatar.setImageURI(Uri.parse(item.logo));
            } else {
                mProductAvatar.setImageURI((Uri) null);
            }
            mProductTitle.setText(item.name);
            mProductLab.setText(LabelUtils.formatLabelsToString(item.labels));
            mBtnRecommend.setRecommendCount(item.likeCount);
            // Selected state follows accountId, which a completed like sets to the current account
            // id.
            mBtnRecommend.setSelected(!TextUtils.isEmpty(item.accountId));
            // Since isSearch is fixed per adapter, every row of a search adapter stays disabled,
            // and no row of another adapter is disabled here.
            if(isSearch){
                mBtnRecommend.setEnabled(false);
            }

            // A row tap sends the flag's event, if any, and then always opens the detail screen
            // for item.id. A new listener per bind keeps recycled rows pointing at their current
            // item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(mFlag)) {
                        switch (mFlag) {
                            case ADAPTER_FLAG_MAIN_PRODUCT_LIST:
                                MobclickAgent.onEvent(getContext(), "Main_Product_List_Click");
                                break;
                            case ADAPTER_FLAG_LABEL_PRODUCT_LIST_RECOMMEND:
                                MobclickAgent.onEvent(getContext(), "Label_Product_List_Click");
                                break;
                            case ADAPTER_FLAG_PRODUCT_DETAIL_SIMILARPRO:
                                MobclickAgent.onEvent(getContext(), "Product_Detail_SimilarPro_List_Click");
                                break;
                            case ADAPTER_FLAG_RANKINGLIST_LIST_RECOMMEND:
                                MobclickAgent.onEvent(getContext(), "Found_RankingList_List_Click");
                                break;
                            case ADAPTER_FLAG_SEARCH_PRODUCT_LIST:
                                MobclickAgent.onEvent(getContext(), "Search_Product_List_Click");
                                break;
                        }
                    }
                    Navigator.startProductDetailActivity(v.getContext(), item.id);
                }
            });
        }
    }
}
