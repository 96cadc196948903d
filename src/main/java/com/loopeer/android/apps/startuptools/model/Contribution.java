/*
 * Model for a product contribution: contact, content, product name and product description.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Contribution extends BaseModel {
    public String contact;
    @SerializedName("product_desc")
    public String productDesc;
    public String content;
    @SerializedName("product_name")
    public String productName;
}
