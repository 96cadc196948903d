// Stand-in for the Umeng social share SDK's share builder (com.umeng.socialize.ShareAction): collects
// the platform, the content and the callback, and hands the share to UMShareAPI.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private String mTitle;
    private String mText;
    private String mTargetUrl;
    private UMImage mImage;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        mTitle = title;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public void share() {
        UMShareAPI.get(mActivity).doShare(mActivity, mPlatform, buildIntent(), mListener);
    }

    /**
     * A send intent addressed to the platform's app: the text followed by the link, the title as
     * subject and the image as stream.
     */
    private Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(mPlatform.getPackageName());
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(mText)) text.append(mText);
        if (!TextUtils.isEmpty(mTargetUrl)) {
            if (text.length() > 0) text.append(' ');
            text.append(mTargetUrl);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        if (mTitle != null) intent.putExtra(Intent.EXTRA_SUBJECT, mTitle);
        if (mImage != null) {
            intent.putExtra(Intent.EXTRA_STREAM, mImage.toUri());
            intent.setType("image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        return intent;
    }
}
