/*
 * Keeps a single static progress dialog, so show and hide can be called from different places
 * without passing the dialog around.
 */
package com.dradato.uiutils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * One progress dialog at a time; call from the UI thread.
 */
public class ProgressHelper {

    protected static ProgressDialog dialog;

    /**
     * Replaces a dialog that is still showing.
     */
    public static void show(Activity activity, String message) {
        hide();
        // An indeterminate dialog with no title.
        dialog = ProgressDialog.show(activity, null, message, true);
    }

    public static void hide() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
