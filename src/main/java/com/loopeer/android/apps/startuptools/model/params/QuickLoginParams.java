/*
 * Holds the JSON body for a quick login, each field under its snake_case name, with setSex turning
 * a displayed or numeric sex into the code that is sent.
 */
package com.loopeer.android.apps.startuptools.model.params;

import com.google.gson.annotations.SerializedName;

public class QuickLoginParams {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("sex")
    public String sex;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("register_way")
    public String registerWay;
    @SerializedName("union_id")
    public String unionID;

    // Male ("1" or "男") is sent as "0", anything else as "1"
    public void setSex(String sexText) {
        // Null or any other text, "0" included, takes the else branch and yields "1".
        if ("1".equals(sexText) || "男".equals(sexText)) {
            sex = "0";
        } else {
            sex = "1";
        }
    }
}
