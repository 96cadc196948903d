package com.gartatra;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the helpers: the context they work in and their option map (may be null).
 */
public class BaseHelper {

    protected Context mContext;

    protected Map<String, String> mAttrsValue;

    public BaseHelper(Context context, HashMap<String, String> optionMap) {
        mContext = context;
        mAttrsValue = optionMap;
    }
}
