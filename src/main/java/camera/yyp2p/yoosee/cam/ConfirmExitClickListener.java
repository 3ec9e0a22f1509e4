/*
 * Handles the exit dialog's Yes button by finishing the MainActivity it was built with.
 */
package camera.yyp2p.yoosee.cam;

import android.content.DialogInterface;

class ConfirmExitClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ConfirmExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // onBackPressed never calls super, so this is the only way the back key leads out of the
        // activity.
        activity.finish();
    }
}
