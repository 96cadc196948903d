/*
 * Shows another user's profile as a header plus a tabbed pager. The account id arrives in the
 * launching intent and is handed both to four list fragments, one per tab, and to an asynchronous
 * account-detail request. When that request completes, its result fills the header views. The
 * annotated view fields are filled by the matching view binder before they are used.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.http.Response;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.api.service.AccountService;
import com.loopeer.android.apps.startuptools.model.Account;
import com.loopeer.android.apps.startuptools.ui.activity.base.StartUpToolsBaseActivity;
import com.loopeer.android.apps.startuptools.ui.adapter.FragmentViewPagerAdapter;
import com.loopeer.android.apps.startuptools.ui.fragment.OtherAnswerFragment;
import com.loopeer.android.apps.startuptools.ui.fragment.OtherCommentFragment;
import com.loopeer.android.apps.startuptools.ui.fragment.OtherQuestionFragment;
import com.loopeer.android.apps.startuptools.ui.fragment.OtherRecommedationFragment;
import com.loopeer.android.apps.startuptools.ui.view.ViewPagerCompat;

import java.util.ArrayList;
import java.util.List;

public class OtherProfileActivity extends StartUpToolsBaseActivity {

    @Bind(R.id.avatar)
    SimpleDraweeView mAvatar;
    @Bind(R.id.sex)
    ImageView mSex;
    @Bind(R.id.container_avatar_whit_sex)
    FrameLayout mContainerAvatarWhitSex;
    @Bind(R.id.nickname)
    TextView mNickname;
    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.viewpager)
    ViewPagerCompat mViewpager;
    @Bind(R.id.text_company)
    TextView mTextCompany;
    @Bind(R.id.text_position)
    TextView mTextPosition;
    @Bind(R.id.text_intro)
    TextView mTextIntro;

    /**
     * These two lists are parallel: the title at index i in mTitleList labels the fragment at
     * index i in mFragmentList. Both are filled once in initFragments and then passed to the pager
     * adapter.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Holds the id read from the intent, which stays null if the extra is absent. It is passed
     * unchanged to the fragments and to the detail request.
     */
    private String mAccountId;
    private Account mAccount;
    private AccountService mAccountService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_profile);
        mAccountService = ServiceFactory.getAccountService();
        // Order matters here. parseIntent must run before initFragments, which copies mAccountId
        // into the fragment arguments. initFragments must fill the lists before initView hands
        // them to the adapter.
        parseIntent();
        initFragments();
        initView();
    }

    private void initFragments() {
        // One Bundle instance serves as the arguments for all four fragments, and each reads the
        // account id under the same key.
        Bundle bundle = new Bundle();
        bundle.putString("extra_scan_account_id", mAccountId);
        OtherRecommedationFragment recommedationFragment = new OtherRecommedationFragment();
        OtherQuestionFragment questionFragment = new OtherQuestionFragment();
        OtherAnswerFragment answerFragment = new OtherAnswerFragment();
        OtherCommentFragment commentFragment = new OtherCommentFragment();

        recommedationFragment.setArguments(bundle);
        questionFragment.setArguments(bundle);
        answerFragment.setArguments(bundle);
        commentFragment.setArguments(bundle);

        // The order of the adds, not the order of construction, sets the pages: recommendations,
        // comments, questions, then answers. So index 1 is the comment fragment.
        mFragmentList.add(recommedationFragment);
        mTitleList.add("推荐");
        mFragmentList.add(commentFragment);
        mTitleList.add("评论");
        mFragmentList.add(questionFragment);
        mTitleList.add("问题");
        mFragmentList.add(answerFragment);
        mTitleList.add("回答");
    }

    private void initView() {
        initTopView();
        setUpViewpager();
    }

    private void initTopView() {
        // The header is filled only when this asynchronous request completes. Until then its views
        // keep their layout defaults, while the tabs are already set up.
        mAccountService.getAccountDetail(mAccountId, new BaseHttpCallback<Account>() {
            @Override
            public void onRequestComplete(Response<Account> response) {
                super.onRequestComplete(response);
                mAccount = response.mData;
                // The avatar URI is set only when the string is non-empty, so a null or empty
                // avatar leaves the view as the layout defines it.
                if (!TextUtils.isEmpty(mAccount.avatar)) {
                    mAvatar.setImageURI(Uri.parse(mAccount.avatar));
                }
                mNickname.setText(mAccount.nickname);

                // The sex icon is activated only when sex is exactly "0". Any other value,
                // including null, leaves it not activated.
                mSex.setActivated("0".equals(mAccount.sex));
                mNickname.setText(mAccount.nickname);
                mTextPosition.setText(mAccount.position);
                mTextCompany.setText(mAccount.company);
                mTextIntro.setText(mAccount.summary);
            }
        });
    }

    private void setUpViewpager() {
        // The adapter gets the support fragment manager and the two parallel lists.
        // setupWithViewPager then builds the tabs from the pager's adapter.
        mViewpager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), mTitleList, mFragmentList));
        mTabs.setupWithViewPager(mViewpager);
    }

    private void parseIntent() {
        // This key is the same one initFragments uses when it puts the id into the fragment
        // arguments.
        mAccountId = getIntent().getStringExtra("extra_scan_account_id");
    }
}
