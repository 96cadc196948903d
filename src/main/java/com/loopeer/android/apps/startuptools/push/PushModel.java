/*
 * Models a push payload: a notice type plus a news URL, question id and account id, filled by Gson
 * from the snake_case keys named on each field.
 */
package com.loopeer.android.apps.startuptools.push;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;
import com.loopeer.android.apps.startuptools.model.enums.NoticeType;

public class PushModel extends BaseModel {

    @SerializedName("notice_type")
    public NoticeType noticeType;

    @SerializedName("news_url")
    public String newsUrl;

    @SerializedName("question_id")
    public String questionId;

    @SerializedName("account_id")
    public String accountId;
}
