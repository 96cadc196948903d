/*
 * Shows the signed-in account's profile and saves edits when the user leaves. init requests the
 * account, and its callback stores it in mAccount, copies the editable fields into mAccountParams
 * and fills the views. Clicks open text editors, a sex dialog or an image picker. onActivityResult
 * and chooseSex write the choices into mAccountParams and set hasEdit. Back or toolbar home then
 * does one of three things: finishes at once, uploads a picked avatar and posts its key before
 * saving the profile, or saves the profile directly.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralmebex.http.Response;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.api.ServiceFactory;
import com.loopeer.android.apps.startuptools.api.callback.BaseHttpCallback;
import com.loopeer.android.apps.startuptools.api.service.AccountService;
import com.loopeer.android.apps.startuptools.model.Account;
import com.loopeer.android.apps.startuptools.model.enums.SexType;
import com.loopeer.android.apps.startuptools.model.params.AccountParams;
import com.loopeer.android.apps.startuptools.ui.activity.base.StartUpToolsBaseActivity;
import com.loopeer.android.apps.startuptools.ui.view.SeparateListItem;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;
import com.loopeer.android.apps.startuptools.utils.ImageUploadHelper;
import com.loopeer.android.librarys.imagegroupview.GetImageDialogFragment;
import com.loopeer.android.librarys.imagegroupview.ImageGroupUtils;
import com.loopeer.android.librarys.imagegroupview.UserCameraActivity;

import java.util.HashMap;

public class MyProfileActivity extends StartUpToolsBaseActivity {
    private AccountService mAccountService;
    private Account mAccount;
    /**
     * Pending values sent by updateProfile; it also supplies the accountId and token used by
     * updateAvatar.
     */
    private AccountParams mAccountParams;
    private Context mContext;
    /**
     * Key under which doSubmit uploads the avatar. doPostImage sends this same key, so it must not
     * change between the upload and that call.
     */
    private String mIamgeKey;

    /**
     * Set by any OK result in onActivityResult and by opening the sex dialog. On leaving, it
     * decides whether anything is saved.
     */
    private boolean hasEdit = false;
    /**
     * String form of the picked gallery Uri or camera photo url. A non-empty value selects the
     * upload path on leaving.
     */
    private String avatarUri;

    @Bind(R.id.avatar)
    SimpleDraweeView mAvatar;
    @Bind(R.id.nickname)
    SeparateListItem mNickname;
    @Bind(R.id.sex)
    SeparateListItem mSex;
    @Bind(R.id.company)
    SeparateListItem mCompany;
    @Bind(R.id.company_position)
    SeparateListItem mPosition;
    @Bind(R.id.intro)
    SeparateListItem mIntro;
    @Bind(R.id.avatar_selector)
    LinearLayout mAvatarSelector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_profile);
        // The listeners in doSelectPhoto cast this back to Activity to start the camera and
        // gallery screens.
        mContext = this;
        mAccountService = ServiceFactory.getAccountService();
        // init uses mAccountService, so the service is fetched first. Its callback later fills the
        // views of the content view set above.
        init();
    }

    private void initParams() {
        // A fresh params object is built on each load from the stored account id and token.
        // Because loaded values are copied in, an unedited field is resent unchanged.
        mAccountParams = new AccountParams(AccountUtils.getCurrentAccountId(), AccountUtils.getAccountToken());
        mAccountParams.nickname = mAccount.nickname;
        mAccountParams.sex = mAccount.sex;
        mAccountParams.position = mAccount.position;
        mAccountParams.summary = mAccount.summary;
        mAccountParams.company = mAccount.company;
    }

    private void initView() {
        // A null or empty avatar string leaves the view's default image in place rather than
        // parsing an empty Uri.
        if (!TextUtils.isEmpty(mAccount.avatar)) {
            Uri uri = Uri.parse(mAccount.avatar);
            mAvatar.setImageURI(uri);
        }

        mNickname.setText2(mAccount.nickname);

        // The stored sex value is mapped through SexType to a display name. chooseSex goes the
        // other way, from a label through SexType.fromName to getNameId.
        mSex.setText2(SexType.fromValue(mAccount.sex).getName());

        mCompany.setText2(mAccount.company);

        mPosition.setText2(mAccount.position);

        mIntro.setText2(mAccount.summary);
    }

    private void init() {
        mAccountService.getAccountDetail(AccountUtils.getCurrentAccountId(), new BaseHttpCallback<Account>() {
            @Override
            public void onRequestComplete(Response<Account> response) {
                super.onRequestComplete(response);
                // initParams and initView both read mAccount, so this assignment comes first.
                mAccount = response.mData;
                initParams();
                initView();
            }
        });
    }

    // Request codes: 4-7 text edits, 2001 gallery pick, 2003 camera
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled screen changes nothing. Any OK result marks the profile as edited, even one
        // whose code matches no case or a gallery pick with no data.
        if (resultCode == Activity.RESULT_OK) {
            hasEdit = true;
            switch (requestCode) {
                case 4:
                    // All four editors return their text under the same extra key. The params and
                    // the visible row are updated together so they stay in step.
                    mAccountParams.nickname = data.getStringExtra("extra_edit_text_hint");
                    mNickname.setText2(mAccountParams.nickname);
                    break;
                case 5:
                    mAccountParams.company = data.getStringExtra("extra_edit_text_hint");
                    mCompany.setText2(mAccountParams.company);
                    break;
                case 6:
                    mAccountParams.position = data.getStringExtra("extra_edit_text_hint");
                    mPosition.setText2(mAccountParams.position);
                    break;
                case 7:
                    mAccountParams.summary = data.getStringExtra("extra_edit_text_hint");
                    mIntro.setText2(mAccountParams.summary);
                    break;
                case 2001:
                    // The gallery returns a content Uri. It is shown at once but only uploaded
                    // when the user leaves.
                    if (data != null) {
                        Uri imageUri = data.getData();
                        if (imageUri != null) {
                            try {
                                mAvatar.setImageURI(imageUri);
                                avatarUri = imageUri.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 2003:
                    if (data != null) {
                        // The camera screen reports the saved photo as a string extra rather than
                        // through data.getData().
                        String photoUrl = data.getStringExtra("extra_photo_url");
                        if (photoUrl != null) {
                            mAvatar.setImageURI(Uri.parse(photoUrl));
                            avatarUri = photoUrl;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The request codes 4-7 passed here must stay in step with the cases in onActivityResult. Each
     * screen is seeded with the text currently shown. Nothing opens before the account has loaded
     * into mAccountParams, which every edit writes into.
     */
    @OnClick({R.id.nickname, R.id.sex, R.id.company, R.id.company_position, R.id.intro, R.id.avatar_selector})
    void onClick(View view) {
        if (mAccountParams == null) return;
        switch (view.getId()) {
            case R.id.nickname:
                Navigator.startInputTextActivity(this,
                        4,
                        "昵称",
                        mNickname.getText2().getText().toString(),
                        "", 20);
                break;
            case R.id.sex:
                chooseSex();
                break;
            case R.id.company:
                Navigator.startInputTextActivity(this,
                        5,
                        "公司",
                        mCompany.getText2().getText().toString(),
                        "", 30);
                break;
            case R.id.company_position:
                Navigator.startInputTextActivity(this,
                        6,
                        "职位",
                        mPosition.getText2().getText().toString(),
                        "", 20);
                break;
            case R.id.intro:
                // The intro uses startEditTextActivity instead of startInputTextActivity, but
                // reports back under request code 7 like the other text edits.
                Navigator.startEditTextActivity(this,
                        7,
                        "介绍",
                        mIntro.getText2().getText().toString(),
                        "", 60);
                break;
            case R.id.avatar_selector:
                doSelectPhoto();
                break;
        }
    }

    private void doSelectPhoto() {
        new GetImageDialogFragment.Builder(getSupportFragmentManager()).setPositiveListener(new GetImageDialogFragment.ClickListener() {
            @Override
            public void click() {
                // The camera opens only while external storage is mounted. Otherwise a toast is
                // shown and no result arrives.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent(mContext, UserCameraActivity.class);
                    ActivityCompat.startActivityForResult((Activity) mContext, intent, 2003, null);
                } else {
                    Toast.makeText(mContext, "内存卡不存在", Toast.LENGTH_SHORT).show();
                }
            }
        }).setNegativeListener(new GetImageDialogFragment.ClickListener() {
            @Override
            public void click() {
                // The picked image comes back through request code 2001.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                ((Activity) mContext).startActivityForResult(intent, 2001);
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called. The screen closes through finish here or in
        // updateProfile's onFinish, so if updateProfile rejects the params the user stays on the
        // screen.
        if (hasEdit) {
            if (!TextUtils.isEmpty(avatarUri)) {
                doSubmit();
            } else {
                updateProfile();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Mirrors onBackPressed for the toolbar up button. Returning true marks every menu
                // item as handled.
                if (hasEdit) {
                    if (!TextUtils.isEmpty(avatarUri)) {
                        doSubmit();
                    } else {
                        updateProfile();
                    }
                } else {
                    finish();
                }
                break;
        }
        return true;
    }

    private void doSubmit() {
        HashMap<String, String> map = new HashMap<>();
        // Example: if currentTimeMillis returns 1234, the key is "image_1234".
        mIamgeKey = "image_" + System.currentTimeMillis();
        // The content Uri or photo url is resolved to a file path, which is what gets uploaded
        // under the key.
        map.put(mIamgeKey, ImageGroupUtils.getPathOfPhotoByUri(this, Uri.parse(avatarUri)));
        new ImageUploadHelper(this).upload(map, new ImageUploadHelper.OnImageUploadListener() {
            @Override
            public void onImageUploadStart() {
                showProgressLoading("提交中...");
            }

            @Override
            public void onImageUploadComplete() {
                dismissProgressLoading();
                // The avatar post waits for the upload listener to report completion. doPostImage
                // then chains into updateProfile, so one back press saves both the avatar and the
                // text fields.
                doPostImage();
            }
        });
    }

    void doPostImage() {
        mAccountService.updateAvatar(mAccountParams.accountId, mAccountParams.token, mIamgeKey, new BaseHttpCallback<Account>() {
            @Override
            public void onRequestComplete(Response<Account> response) {
                super.onRequestComplete(response);
                // The profile fields are saved only after the avatar request has completed.
                updateProfile();
            }
        });
    }

    private void updateProfile() {
        // When isEnable is false, no request is sent and the screen stays open. Only an empty
        // nickname is explained with a toast.
        if (mAccountParams.isEnable()) {
            showProgressLoading("");
            mAccountService.updateAccount(mAccountParams, new BaseHttpCallback<Account>() {
                @Override
                public void onRequestComplete(Response<Account> response) {
                    super.onRequestComplete(response);
                    mAccount = response.mData;
                    // The returned account replaces the stored current account, is persisted, and
                    // a change notice is sent.
                    AccountUtils.setCurrentAccount(mAccount);
                    AccountUtils.save();
                    AccountUtils.notifyDataChanged();
                    dismissProgressLoading();
                    showToast("个人资料已更新");
                }

                @Override
                public void onFinish() {
                    // onFinish dismisses the progress dialog again and closes the screen after the
                    // request ends.
                    super.onFinish();
                    dismissProgressLoading();
                    finish();
                }
            });
        } else {
            if (TextUtils.isEmpty(mAccountParams.nickname)) {
                showToast("昵称不能为空");
            }
        }
    }

    private void chooseSex() {
        // Opening the dialog counts as an edit even if it is dismissed without a pick, so leaving
        // afterwards saves the profile.
        hasEdit = true;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择性别：");
        // These labels must be names that SexType.fromName accepts, and `which` indexes this
        // array.
        final String[] sex = {"男", "女"};
        builder.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mSex.setText2(sex[which]);
                // Example: tapping the second item (which is 1) shows sex[1] and stores the id
                // that SexType maps that label to.
                mAccountParams.sex = SexType.fromName(sex[which]).getNameId();
            }
        });
        builder.show();
    }
}
