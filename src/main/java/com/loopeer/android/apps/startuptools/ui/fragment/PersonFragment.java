/*
 * Shows either a signed-in header (avatar, nickname, company and position) or a signed-out view
 * through a ViewSwitcher, plus rows that open the user's recommendations, questions, answers,
 * comments and product recommendation. onCreateView binds the views, gets the account service,
 * registers as an account observer, fills the header and then requests account details.
 * notifyChange redraws the header when the current account changes. onResume repeats the details
 * request, whose isReadQuestion flag shows or hides the red dot. onDestroyView unbinds the views
 * and unregisters the observer, which closes both registrations.
 */
package com.loopeer.android.apps.startuptools.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.http.Response;
import com.ralmebex.widget.ForegroundLinearLayout;
import com.ralmebex.widget.ForegroundRelativeLayout;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.api.service.AccountService;
import com.loopeer.android.apps.startuptools.model.Account;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;
import com.umeng.analytics.MobclickAgent;

public class PersonFragment extends Fragment implements AccountUtils.CurrentAccountObserver {

    @Bind(R.id.label_person_detail)
    ForegroundLinearLayout mLabelPersonDetail;
    @Bind(R.id.label_my_recommendation)
    ForegroundRelativeLayout mLabelMyRecommendation;
    @Bind(R.id.lab_my_question)
    ForegroundRelativeLayout mLabMyQuestion;
    @Bind(R.id.lab_my_answer)
    ForegroundRelativeLayout mLabMyAnswer;
    @Bind(R.id.laber_my_comment)
    ForegroundRelativeLayout mLaberMyComment;
    @Bind(R.id.label_recommend_product)
    ForegroundRelativeLayout mLabelRecommendProduct;

    @Bind(R.id.view_login_switcher)
    ViewSwitcher mViewLoginSwitcher;

    @Bind(R.id.avatar)
    SimpleDraweeView mAvatar;
    @Bind(R.id.nickname)
    TextView mNickname;
    @Bind(R.id.company_position)
    TextView mPosition;
    @Bind(R.id.text_my_question)
    TextView mTextMyQuestion;
    @Bind(R.id.red_point)
    ImageView mRedPoint;

    /**
     * Snapshot of the current account, reloaded on every updateView call.
     */
    private Account mAccount;
    /**
     * True only when the server returned isReadQuestion equal to "1". It is written here and used
     * only to choose the red dot's visibility.
     */
    private boolean isRead;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);

        ButterKnife.bind(this, view);
        // Must be assigned before updateNotif on the next lines uses it. The field itself is
        // declared near the end of the class.
        mAccountService = ServiceFactory.getAccountService();
        // After this, account changes reach notifyChange. The matching unregisterObserver call is
        // in onDestroyView.
        AccountUtils.registerObserver(this);

        updateView();
        // On first display onResume follows onCreateView, so a new fragment sends this request
        // twice.
        updateNotif();

        return view;
    }

    /**
     * When logged out, no request is sent and the red dot keeps whatever visibility it already
     * had.
     */
    private void updateNotif() {
        if (AccountUtils.isLoggedIn())
            mAccountService.getAccountDetail(AccountUtils.getCurrentAccountId(), new BaseHttpCallback<Account>() {
                @Override
                public void onRequestComplete(Response<Account> response) {
                    super.onRequestComplete(response);
                    // Any value other than "1", including null, counts as unread, so the red dot
                    // is shown.
                    isRead = "1".equals(response.mData.isReadQuestion);
                    // The response can arrive after onDestroyView, when unbind has nulled
                    // mRedPoint. In that case the dot update is skipped, but isRead is still set.
                    if (mRedPoint != null)
                        mRedPoint.setVisibility(isRead ? View.GONE : View.VISIBLE);
                }
            });
    }

    private void updateView() {
        mAccount = AccountUtils.getCurrentAccount();
        if (mAccount != null) {
            // Child 1 of the switcher is shown for a signed-in account and child 0 otherwise.
            mViewLoginSwitcher.setDisplayedChild(1);
            mNickname.setText(mAccount.nickname);
            // An empty avatar string leaves the image view as it was.
            if (!TextUtils.isEmpty(mAccount.avatar)) {
                mAvatar.setImageURI(Uri.parse(mAccount.avatar));
            }

            // With company "A" and position "B", the R.string.company_position template formats
            // both. With position only, the field shows "B". With company only, it shows "A". With
            // neither, it shows "", which clears text left over from an earlier account.
            if (!TextUtils.isEmpty(mAccount.company) && !TextUtils.isEmpty(mAccount.position)) {
                mPosition.setText(getResources().getString(R.string.company_position, mAccount.company, mAccount.position));
            } else {
                if (!TextUtils.isEmpty(mAccount.position)) {
                    mPosition.setText(mAccount.position);
                } else if (!TextUtils.isEmpty(mAccount.company)) {
                    mPosition.setText(mAccount.company);
                } else {
                    mPosition.setText("");
                }
            }
        } else {
            mViewLoginSwitcher.setDisplayedChild(0);
            // Clears the avatar so a signed-out header does not keep the previous user's picture.
            mAvatar.setImageURI(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which is why the network callback checks mRedPoint for null.
        ButterKnife.unbind(this);
        AccountUtils.unregisterObserver(this);
    }

    @OnClick({R.id.label_person_detail,
            R.id.label_my_recommendation,
            R.id.lab_my_question,
            R.id.lab_my_answer,
            R.id.laber_my_comment,
            R.id.label_recommend_product})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.label_person_detail:
                if (!AccountUtils.isLoggedIn()) {
                    // The sign-up analytics event is logged only for logged-out users, but the
                    // profile screen opens in both cases.
                    MobclickAgent.onEvent(getContext(), "Mine_SignUp_Click");
                }
                Navigator.startMyProfileActivity(getContext());
                break;

            case R.id.label_my_recommendation:
                Navigator.startMyRecommendationActivity(getContext());
                break;

            case R.id.lab_my_question:
                Navigator.startMyQuestionActivity(getContext());
                break;

            case R.id.lab_my_answer:
                Navigator.startMyAnswerActivity(getContext());
                break;

            case R.id.laber_my_comment:
                Navigator.startMyCommentActivity(getContext());
                break;

            case R.id.label_recommend_product:
                MobclickAgent.onEvent(getContext(), "Mine_RecommendPro_Click");
                Navigator.startRecommendProductActivity(getContext());
                break;
        }
    }

    @Override
    public void notifyChange() {
        updateView();
    }

    private AccountService mAccountService;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the unread-question flag each time the fragment comes back to the foreground.
        updateNotif();
    }
}
