/*
 * Shows a product's description, tags and optional website and Android download buttons, all taken
 * from the Product passed in the "extra_product" argument. onCreateView binds the views, then
 * initView fills them and hides a button whose link is empty. initLabels adds one tag per label
 * and keeps a name-to-label map, so a tag click can open the filter screen for that label. The two
 * buttons log an analytics event and then open the website, or an ACTION_VIEW intent for the
 * Android link.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.model.Label;
import com.loopeer.android.apps.startuptools.model.Product;
import com.loopeer.android.librarys.multitagview.MultiTagView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class ProductIntroFragment extends Fragment {

    @Bind(R.id.product_intro)
    TextView mProductIntro;
    @Bind(R.id.text_gotoweb)
    TextView mTextGotoweb;
    @Bind(R.id.text_getapp)
    TextView mTextGetapp;
    @Bind(R.id.tag_view)
    MultiTagView mTagView;

    private String mAndroidUrl;
    private String mWebUrl;
    /**
     * Maps each tag's displayed name back to its Label. If two labels share a name, the later one
     * overwrites the earlier, so a click resolves to the last one.
     */
    private Map<String, Label> mLabelMap = new HashMap<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_intro, container, false);
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    private Product mProduct;

    private void initView() {
        // The "extra_product" argument must be supplied as a Product, since mProduct is
        // dereferenced right after.
        mProduct = (Product) getArguments().get("extra_product");
        mProductIntro.setText(mProduct.description);

        mAndroidUrl = mProduct.androidLink;
        mWebUrl = mProduct.website;

        // An empty link hides its button, so onClick is only reached for a link that is non-empty.
        if (TextUtils.isEmpty(mAndroidUrl)) {
            mTextGetapp.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(mWebUrl)) {
            mTextGotoweb.setVisibility(View.GONE);
        }

        initLabels();
    }

    private void initLabels() {
        // Requires a non-null labels list. The tags are added in list order.
        for (Label label : mProduct.labels) {
            mTagView.addAlterTag(label.name);
            mLabelMap.put(label.name, label);
        }

        mTagView.setTagChangeListener(new MultiTagView.TagChangeListener() {
            @Override
            public void onTagAdd(String tag) {
            }

            @Override
            public void onTagEditChange() {
            }

            @Override
            public void onTagClick(View view, String tag) {
                MobclickAgent.onEvent(getContext(), "Product_Detail_Introduction_Label_Click");

                // The tag string is looked up in mLabelMap, so the filter screen receives the
                // Label that was stored under that name.
                Navigator.startProductFiltertActivity(getContext(), mLabelMap.get(tag));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.text_getapp, R.id.text_gotoweb})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_gotoweb:
                MobclickAgent.onEvent(getContext(), "Product_Detail_Introduction_GoWeb_Click");
                Navigator.startWebBrowserActivity(getContext(), mWebUrl, true);
                break;

            case R.id.text_getapp:
                MobclickAgent.onEvent(getContext(), "Product_Detail_Introduction_Download_Click");
                Intent intent = new Intent();
                // The raw string is the ACTION_VIEW action, so the system opens the Android link
                // with whatever app handles that URI.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(mAndroidUrl);
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }
}
