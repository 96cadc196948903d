/*
 * Holds one advert as parsed by Gson, including the service or company it links to.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Advert extends BaseModel {


    public String image;
    public String url;
    public String title;
    public int sort;
    public int status;
    @SerializedName(value = "relation_type")
    public int relationType;
    /**
     * The linked object is parsed into a ServiceCompany.
     */
    @SerializedName(value = "relation_object")
    public ServiceCompany relationObject;

}
