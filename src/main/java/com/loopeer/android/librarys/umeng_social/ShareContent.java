/*
 * Plain holder for share fields: title, text, target link, image URL and drawable resource id.
 */
package com.loopeer.android.librarys.umeng_social;

import android.support.annotation.DrawableRes;

public class ShareContent {
    public String title;
    public String content;
    public String targetUrl;
    public String imageUrl;
    @DrawableRes
    public int imageResId;
}
