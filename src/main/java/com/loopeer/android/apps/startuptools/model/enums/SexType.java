/*
 * Sex values, each with an id and a display name. Two static maps, filled in one loop, look up a
 * constant by id or by name.
 */
package com.loopeer.android.apps.startuptools.model.enums;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public enum SexType {
    @SerializedName("0")
    MALE("0", "男"),
    @SerializedName("1")
    FEMALE("1", "女");

    private final String id;
    private final String name;

    SexType(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return this.id;
    }

    /**
     * Looks up an id string such as "1", which gives FEMALE. An unknown id returns null, and a
     * null argument throws.
     */
    public static SexType fromValue(String value) {
        return ID_MAPPING.get(value.toUpperCase());
    }

    private static final Map<String, SexType> ID_MAPPING = new HashMap<>();

    /**
     * Matches the exact display name without changing its case; an unknown name returns null.
     */
    public static SexType fromName(String name) {
        return NAME_MAPPING.get(name);
    }

    private static final Map<String, SexType> NAME_MAPPING = new HashMap<>();

    static {
        for (SexType type : SexType.values()) {
            ID_MAPPING.put(type.toString().toUpperCase(), type);
            NAME_MAPPING.put(type.getName(), type);
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the id, the same value as toString, not the display name.
     */
    public String getNameId() {
        return id;
    }
}
