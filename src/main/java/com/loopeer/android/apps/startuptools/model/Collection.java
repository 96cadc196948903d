/*
 * Holds one collection of companies as parsed by Gson: its image, name and company count.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Collection extends BaseModel {

    public String image;
    public String name;
    @SerializedName(value = "company_count")
    public int companyCount;

}
