/*
 * Product model with links, labels and counts.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

import java.util.List;

public class Product extends BaseModel {
    public String description;
    public String logo;
    public String website;
    @SerializedName("ios_link")
    public String iosLink;
    @SerializedName("android_link")
    public String androidLink;
    /**
     * A list of Label objects, unlike Investor.labels, which is one string.
     */
    public List<Label> labels;
    public String name;
    public String slogan;
    public String screenshot;
    @SerializedName("account_id")
    public String accountId;
    /**
     * The related product ids arrive as one string, not a list.
     */
    @SerializedName("same_product_ids")
    public String sameProductIds;
    @SerializedName("like_count")
    public String likeCount;
}
