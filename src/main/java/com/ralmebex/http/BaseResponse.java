package com.ralmebex.http;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every answer. A failed request still comes as HTTP 200, with a code other than 200
 * and a message.
 */
public class BaseResponse<T> {

    @SerializedName("code")
    public int mCode;

    @SerializedName("msg")
    public String mMsg;

    @SerializedName("data")
    public T mData;

    /**
     * Item count of a list answer across all its pages.
     */
    @SerializedName("total_size")
    public int mTotalSize;

    public boolean isSuccessed() {
        return mCode == 200;
    }
}
