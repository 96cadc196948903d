/*
 * Model with no fields of its own; it carries only what BaseModel holds.
 */
package com.loopeer.android.apps.startuptools.model;

import com.ralmebex.model.BaseModel;

public class Feedback extends BaseModel {
}
