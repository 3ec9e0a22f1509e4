/*
 * Handles the exit dialog's No button by cancelling the dialog, so the activity stays open and the
 * user returns to the current page.
 */
package camera.yyp2p.yoosee.cam;

import android.content.DialogInterface;

class CancelExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    CancelExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
