package com.loopeer.android.librarys.umeng_social;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Hands a ShareContent to the Umeng share service. The result comes back through the listener; the
 * activity must forward onActivityResult to UMShareAPI for it to arrive.
 */
public class UmengSocialTool {

    private static UmengSocialTool sInstance;

    public static synchronized UmengSocialTool getInstance() {
        if (sInstance == null) {
            sInstance = new UmengSocialTool();
        }
        return sInstance;
    }

    public void openShare(Activity activity, SHARE_MEDIA shareMedia, ShareContent shareContent, UMShareListener listener) {
        ShareAction action = new ShareAction(activity)
                .setPlatform(shareMedia)
                .setCallback(listener)
                .withTitle(shareContent.title)
                .withText(shareContent.content)
                .withTargetUrl(shareContent.targetUrl);
        // imageUrl wins; imageResId is the local alternative.
        if (!TextUtils.isEmpty(shareContent.imageUrl)) {
            action.withMedia(new UMImage(activity, shareContent.imageUrl));
        } else if (shareContent.imageResId != 0) {
            action.withMedia(new UMImage(activity, shareContent.imageResId));
        }
        action.share();
    }
}
