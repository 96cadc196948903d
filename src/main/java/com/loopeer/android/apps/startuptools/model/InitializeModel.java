/*
 * Holds the up_token value from an initialization response in upToken.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class InitializeModel extends BaseModel {
    @SerializedName("up_token")
    public String upToken;
}
