/*
 * Notice categories keyed by a digit string. A static map built from values() lets fromValue turn
 * a wire value back into a constant.
 */
package com.loopeer.android.apps.startuptools.model.enums;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum NoticeType {
    @SerializedName("0")
    QUESTION("0"),
    @SerializedName("1")
    NEWS("1"),
    @SerializedName("2")
    REPORT("2");

    private final String mValue;

    NoticeType(String id) {
        mValue = id;
    }

    @Override
    public String toString() {
        return mValue;
    }

    /**
     * Returns null for an unknown value, and throws on a null value because of toUpperCase. For
     * example, "2" gives REPORT.
     */
    public static NoticeType fromValue(String value) {
        return STRING_MAPPING.get(value.toUpperCase());
    }

    /**
     * Must stay above the static block; field initializers run in textual order, so the map exists
     * before the loop fills it.
     */
    private static final Map<String, NoticeType> STRING_MAPPING = new HashMap<String, NoticeType>();

    static {
        for (NoticeType type : NoticeType.values()) {
            STRING_MAPPING.put(type.toString().toUpperCase(), type);
        }
    }
}
