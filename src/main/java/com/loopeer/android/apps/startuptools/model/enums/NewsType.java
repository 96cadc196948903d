/*
 * News categories whose Gson wire value and toString are both the id string.
 */
package com.loopeer.android.apps.startuptools.model.enums;

import com.google.gson.annotations.SerializedName;

public enum NewsType {
    @SerializedName("0")
    DAILY_NEWS("0"),
    @SerializedName("1")
    EVALUATE_NEWS("1");

    private String id;

    NewsType(String id) {
        this.id = id;
    }

    /**
     * Returns the id, so MY_ENUM + "" yields "0" or "1", the value sent to the server.
     */
    @Override
    public String toString() {
        return this.id;
    }
}
