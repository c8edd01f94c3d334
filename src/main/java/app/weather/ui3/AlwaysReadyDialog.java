package app.weather.ui3;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenvaro.weather.R;

/**
 * Offers the "always ready" reminders; WeatherActionClickListener 11 on its button opens their
 * settings through the card that showed it (bridge), once.
 */
public class AlwaysReadyDialog extends DialogFragment {
    /** The RefreshAdBridge of the card that showed the dialog; cleared once the button has acted. */
    public Object bridge;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.key_always_ready)
                .setPositiveButton(R.string.sure, null)
                .create();
    }
}
