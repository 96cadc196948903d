/*
 * News item model; publishTime is its only numeric field.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Newses extends BaseModel {
    public String title;
    public String image;
    @SerializedName("news_url")
    public String newsUrl;
    @SerializedName("publish_time")
    public long publishTime;
    /**
     * Kept as a plain string, not as the NewsType enum.
     */
    @SerializedName("news_type")
    public String newsType;
}
