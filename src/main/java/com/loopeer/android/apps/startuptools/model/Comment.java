/*
 * Comment model carrying the author, the text, reply links and the product or question it belongs
 * to.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

public class Comment extends BaseModel {
    public String nickname;
    public String avatar;
    public String content;
    public String company;
    public String position;
    @SerializedName("is_read")
    public String isRead;
    /**
     * Filled only from the JSON key spelled ralation_id, so a response must use that exact
     * spelling.
     */
    @SerializedName("ralation_id")
    public String relationId;
    @SerializedName("reply_id")
    public String replyId;
    public String reply_nickname;
    @SerializedName("account_id")
    public String accountId;
    @SerializedName("product_id")
    public String productId;
    @SerializedName("question_id")
    public String questionId;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("question_content")
    public String questionContent;
    /**
     * Kept as a string, matching the comment_type value that the service calls send.
     */
    @SerializedName("comment_type")
    public String commentType;
}
