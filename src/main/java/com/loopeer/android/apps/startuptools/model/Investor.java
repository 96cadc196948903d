/*
 * Investor model; labels is a single string here, not a list.
 */
package com.loopeer.android.apps.startuptools.model;

import com.ralmebex.model.BaseModel;

public class Investor extends BaseModel {
    public String avatar;
    public String name;
    public String labels;
}
