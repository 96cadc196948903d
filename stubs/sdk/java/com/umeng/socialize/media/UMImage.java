// Stand-in for the Umeng social share SDK's image holder (com.umeng.socialize.media.UMImage): an
// image given as a URL or as a drawable resource of the app.
package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;

public class UMImage {

    private final Uri mUri;

    public UMImage(Context context, String imageUrl) {
        mUri = Uri.parse(imageUrl);
    }

    public UMImage(Context context, @DrawableRes int imageResId) {
        mUri = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(context.getPackageName())
                .appendPath(String.valueOf(imageResId))
                .build();
    }

    public Uri toUri() {
        return mUri;
    }
}
