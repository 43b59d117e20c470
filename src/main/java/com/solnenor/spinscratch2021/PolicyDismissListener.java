/*
 * Closes the dialog it is attached to when clicked, doing nothing else.
 */
package com.solnenor.spinscratch2021;

import android.content.DialogInterface;

public final class PolicyDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
