package app.weather.ui3;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A tip shown over a screen: the message passed in the "message" argument. Its close control
 * (WeatherSettingsClickListener 8) dismisses it.
 */
public class TipDialog extends DialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args == null ? null : args.getString("message"))
                .create();
    }
}
