/*
 * Label model holding only a name, set by its constructor.
 */
package com.loopeer.android.apps.startuptools.model;

import com.ralmebex.model.BaseModel;

public class Label extends BaseModel {
    public String name;

    public Label(String name) {
        this.name = name;

    }
}
