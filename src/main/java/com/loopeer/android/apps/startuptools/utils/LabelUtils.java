package com.loopeer.android.apps.startuptools.utils;

import android.text.TextUtils;

public class LabelUtils {

    /**
     * Joins a label string's parts with the Chinese comma. Parts may be separated by ASCII or
     * Chinese commas, semicolons or whitespace; empty parts are dropped. Null gives "".
     */
    public static CharSequence formatStringLabelsWithComma(String labels) {
        if (TextUtils.isEmpty(labels)) return "";
        StringBuilder builder = new StringBuilder();
        for (String label : labels.split("[,，;；\\s]+")) {
            if (label.isEmpty()) continue;
            if (builder.length() > 0) builder.append("，");
            builder.append(label);
        }
        return builder.toString();
    }
}
