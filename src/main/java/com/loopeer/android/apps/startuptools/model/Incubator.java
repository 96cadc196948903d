/*
 * Incubator model with display fields and a linked product_id.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Incubator extends BaseModel {
    public String logo;
    public String name;
    public String description;
    public String slogan;
    @SerializedName("product_id")
    public String productId;
}
