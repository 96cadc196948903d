package com.loopeer.android.apps.startuptools.utils;

import android.text.InputFilter;

/**
 * Caps the length of an edit's text at a maximum number of characters; input beyond it is cut
 * off. Pass Integer.MAX_VALUE for no limit.
 */
public class InputLengthFilterUtils extends InputFilter.LengthFilter {

    public InputLengthFilterUtils(int maxLength) {
        super(maxLength);
    }
}
