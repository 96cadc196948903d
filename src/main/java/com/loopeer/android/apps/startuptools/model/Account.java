/*
 * Account profile model filled from JSON, with all of its own fields held as strings.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Account extends BaseModel {
    public String avatar;
    public String phone;
    public String nickname;
    public String sex;
    public String company;
    public String position;
    public String token;
    public String summary;
    /**
     * Read from the JSON key is_read_question and kept as a string, not a boolean.
     */
    @SerializedName("is_read_question")
    public String isReadQuestion;
}
