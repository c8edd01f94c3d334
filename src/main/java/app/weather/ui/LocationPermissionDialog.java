package app.weather.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import androidx.core.app.ActivityCompat;

/**
 * The arguments "requestCode" and "finish" are read in onCreateDialog, so they must be set before
 * the dialog is shown.
 */
public class LocationPermissionDialog extends DialogFragment {
    public boolean finishOnDismiss = false;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A dismissal by cancel, back or an outside touch finishes the host activity when "finish"
        // was true.
        if (this.finishOnDismiss && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final int requestCode = args.getInt("requestCode");
        this.finishOnDismiss = args.getBoolean("finish");

        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getActivity())
                .setMessage(2131886624)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(LocationPermissionDialog.this.getActivity(),
                                        new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                                        requestCode);
                                // Cleared so the dismissal that follows OK does not finish the
                                // activity while the permission request is open.
                                finishOnDismiss = false;
                            }
                        }).setNegativeButton(
                        android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
        return dialog;
    }
}
