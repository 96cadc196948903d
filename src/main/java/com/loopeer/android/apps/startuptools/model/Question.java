/*
 * Question model with author info, read flag and comment count, all held as strings.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Question extends BaseModel {
    public String nickname;
    public String avatar;
    public String content;
    @SerializedName("account_id")
    public String accountId;
    @SerializedName("is_read")
    public String isRead;
    /**
     * A string count, so it must be parsed before any arithmetic.
     */
    @SerializedName("comment_count")
    public String commentCount;

}
