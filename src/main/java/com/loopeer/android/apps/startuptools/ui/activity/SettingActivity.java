/*
 * Runs the settings screen. Its five rows open the recommended-services screen, the feedback
 * screen of the MQConfig SDK, a share menu, this app's store page and the about screen, and every
 * row but the first also logs an analytics event. The activity is a UMShareListener, so share
 * outcomes come back here as toasts, plus a per-platform event for some successful shares.
 * onActivityResult forwards results to UMShareAPI so the share SDK can complete the flows it
 * started.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.ui.widget.SeparateListItem;
import com.loopeer.android.apps.startuptools.utils.EventUtils.EventCountUtils;
import com.loopeer.android.apps.startuptools.utils.ShareUtils;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.uilimageloader.UILImageLoader;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SettingActivity extends LittleLotusBaseActivity implements UMShareListener {

    @Bind(R.id.item_rec_service) SeparateListItem mItemRecService;
    @Bind(R.id.item_feedback) SeparateListItem mItemFeedback;
    @Bind(R.id.item_share_friend) SeparateListItem mItemShareFriend;
    @Bind(R.id.item_grade) SeparateListItem mItemGrade;
    @Bind(R.id.item_about) SeparateListItem mItemAbout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
    }

    @OnClick({R.id.item_rec_service, R.id.item_feedback, R.id.item_share_friend, R.id.item_grade, R.id.item_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_rec_service:
                Navigator.startRecServiceActivity(this);
                break;
            case R.id.item_feedback:
                // The SDK is initialised on every feedback click, just before its screen is
                // opened.
                initMeiqiaSDK();
                EventCountUtils.onEvent("Setting_Feedback_Click");
                break;
            case R.id.item_share_friend:
                ShareUtils.getInstance().showPopMenu(this);
                EventCountUtils.onEvent("Setting_Recommend_Share_Click");
                break;
            case R.id.item_grade:
                startGrade();
                EventCountUtils.onEvent("Setting_Score_Click");
                break;
            case R.id.item_about:
                Navigator.startAboutActivity(this);
                EventCountUtils.onEvent("Setting_AboutUs_Click");
                break;
            default:
                break;
        }
    }

    private void initMeiqiaSDK() {
        // Both init callbacks are empty, so the screen is opened without waiting to learn whether
        // init succeeded or failed.
        MQConfig.init(this, getString(R.string.meiqia_appkey), new UILImageLoader(), new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
        Navigator.startMeiqiaActivity(this);
        // Left title alignment is set in the SDK's shared ui config after the start request.
        MQConfig.ui.titleGravity = (MQConfig.ui.MQTitleGravity.LEFT);
    }

    private void startGrade() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("未找到应用市场");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // A success toast is shown and the share menu closed. Only SINA, WEIXIN and WEIXIN_CIRCLE
        // log an event; other platforms get just the toast.
        showResultMessage(share_media, "分享成功");
        ShareUtils.getInstance().closePopMenu();
        switch (share_media) {
            case SINA:
                EventCountUtils.onEvent("Recommend_Share_WeiBo_Click");
                break;
            case WEIXIN:
                EventCountUtils.onEvent("Recommend_Share_WeChatF_Click");
                break;
            case WEIXIN_CIRCLE:
                EventCountUtils.onEvent("Recommend_Share_WeiChatC_Click");
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Errors and cancels only show a toast and, unlike onResult, do not call closePopMenu.
        showResultMessage(share_media, "分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showResultMessage(share_media, "分享取消");
    }

    private void showResultMessage(SHARE_MEDIA share_media, String message) {
        showToast(message);
    }
}
