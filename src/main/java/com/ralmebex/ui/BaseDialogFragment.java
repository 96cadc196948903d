/*
 * DialogFragment subclass that declares no members of its own.
 */
package com.ralmebex.ui;

import android.support.v4.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
