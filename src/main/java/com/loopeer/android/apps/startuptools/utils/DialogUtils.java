/*
 * Shows an alert dialog with a title and negative and positive buttons. Every overload funnels
 * into the first one, which builds the dialog and shows it at once. Callers pass a context able to
 * host a dialog. The string-resource overload resolves its ids through that context before
 * delegating. The short overload passes no negative listener, so that button just dismisses the
 * dialog.
 */
package com.loopeer.android.apps.startuptools.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

public class DialogUtils {

    public static void showDialog(Context context, String title, String negBtnText, String posBtnText, DialogInterface.OnClickListener negBtnListner, DialogInterface.OnClickListener posBtnListener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setNegativeButton(negBtnText, negBtnListner)
                .setPositiveButton(posBtnText, posBtnListener)
                .show();
    }

    public static void showDialog(Context context, String title, String negBtnText, String posBtnText, DialogInterface.OnClickListener posBtnListener) {
        showDialog(context, title, negBtnText, posBtnText, null, posBtnListener);
    }

    /**
     * The first resource id becomes the dialog title, and the left and right ids become the
     * negative and positive button labels.
     */
    public static void showDialog(Context context, @StringRes int msg,
                                  @StringRes int strIdleft, @StringRes int strIdRight,
                                  DialogInterface.OnClickListener negBtnListner, DialogInterface.OnClickListener posBtnListener) {
        showDialog(context, context.getString(msg), context.getString(strIdleft), context.getString(strIdRight), negBtnListner, posBtnListener);
    }
}
