/*
 * Keeps one shared instance that shows a full-screen share popup with three targets. Each target
 * row builds share content when tapped and hands it to the social share tool for the matching
 * platform. The instance holds the latest popup, so closePopMenu can dismiss it. It also reuses a
 * single ShareContent, cleared and refilled per tap. The context given to showPopMenu must be a
 * SettingActivity, because openShare casts it to both Activity and SettingActivity.
 */
package com.loopeer.android.apps.startuptools.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.SettingActivity;
import com.loopeer.android.librarys.umeng_social.ShareContent;
import com.loopeer.android.librarys.umeng_social.UmengSocialTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtils {

    private PopupWindow sPopupWindow;
    private ShareContent sShareContent;
    private static ShareUtils sShareUtils;

    public static final String TAG_WECHAT = "tag_wechat";
    public static final String TAG_WEIBO = "tag_weibo";
    public static final String TAG_FRIEND = "tag_friend";


    /**
     * Creates the instance lazily; synchronized so two threads calling first at the same moment
     * still share one object.
     */
    public static synchronized ShareUtils getInstance() {
        if (sShareUtils == null) {
            sShareUtils = new ShareUtils();
        }
        return sShareUtils;
    }

    public void closePopMenu() {
        // Does nothing before the first showPopMenu, when no popup exists yet.
        if (sPopupWindow != null) {
            sPopupWindow.dismiss();
        }
    }

    public void showPopMenu(final Context context) {
        sPopupWindow = new PopupWindow(context);
        sPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background, together with the focusable and outside-touchable flags, lets a
        // touch outside the content or the back key dismiss the popup.
        sPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        sPopupWindow.setFocusable(true);
        sPopupWindow.setOutsideTouchable(true);

        View view = View.inflate(context, R.layout.view_window_share, null);
        LinearLayout wechatLL = view.findViewById(R.id.wechat);
        LinearLayout weiboLL = view.findViewById(R.id.weibo);
        LinearLayout friendLL = view.findViewById(R.id.friends);

        // Content is built at tap time, not when the popup opens, so each target gets freshly
        // filled fields.
        wechatLL.setOnClickListener(v -> openShare(context, SHARE_MEDIA.WEIXIN, getShareContent(context, TAG_WECHAT)));
        weiboLL.setOnClickListener(v -> openShare(context, SHARE_MEDIA.SINA, getShareContent(context, TAG_WEIBO)));
        friendLL.setOnClickListener(v -> openShare(context, SHARE_MEDIA.WEIXIN_CIRCLE, getShareContent(context, TAG_FRIEND)));

        // Tapping the dimmed root area dismisses the popup; the target rows consume their own
        // clicks and never reach this listener.
        view.setOnClickListener(v -> sPopupWindow.dismiss());
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in));

        LinearLayout ll_popup = view.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_show));

        sPopupWindow.setContentView(view);
        // Match-parent width and height with bottom gravity make the popup cover the window, with
        // the animated panel sliding in at the bottom.
        sPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        sPopupWindow.update();
    }

    @SuppressWarnings("ConstantConditions")
    private ShareContent getShareContent(Context context, String tag) {
        if (sShareContent == null) {
            sShareContent = new ShareContent();
        }

        cleanShareContent();
        switch (tag) {
            case TAG_WECHAT:
                sShareContent.title = LittleLotusApp.getAppString(R.string.app_name);
                sShareContent.content = LittleLotusApp.getAppString(R.string.slogan);
                sShareContent.imageResId = R.drawable.ic_share_logo;
                break;
            case TAG_WEIBO:
                sShareContent.title = LittleLotusApp.getAppString(R.string.app_name);
                sShareContent.content = LittleLotusApp.getAppString(R.string.slogan_with_app_name);
                sShareContent.imageResId = R.drawable.ic_share_logo;
                break;
            case TAG_FRIEND:
                sShareContent.title = LittleLotusApp.getAppString(R.string.slogan_with_app_name);
                sShareContent.content = LittleLotusApp.getAppString(R.string.slogan_with_app_name);
                sShareContent.imageResId = R.drawable.ic_share_logo;
                break;
        }
        sShareContent.targetUrl = LittleLotusApp.getAppString(R.string.share_targleUrl);
        return sShareContent;
    }

    private void cleanShareContent() {
        sShareContent.title = null;
        sShareContent.content = null;
        sShareContent.targetUrl = null;
        sShareContent.imageUrl = null;
        sShareContent.imageResId = 0;
    }

    private void openShare(Context context, SHARE_MEDIA shareMedia, ShareContent shareContent) {
        // The context is cast to Activity and to SettingActivity; any other context throws
        // ClassCastException on tap.
        UmengSocialTool.getInstance().openShare((Activity) context, shareMedia, shareContent, (SettingActivity) context);
    }
}
