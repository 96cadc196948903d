package com.gartatra;

import com.ralmebex.ui.BaseActivity;

/**
 * Activity base of the dynamic helpers; the helpers are created by DynamicManager for the screen
 * patterns, so this layer adds nothing of its own.
 */
public class DynamicActivity extends BaseActivity {
}
