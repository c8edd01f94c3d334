package app.weather.ui3;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenvaro.weather.R;

/**
 * A dialog that runs its callback when confirmed. Its close control (ActionClickListener 11)
 * dismisses it and drops the callback.
 */
public class CallbackDialog extends DialogFragment {
    public Runnable callback;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    if (callback != null) {
                        callback.run();
                    }
                })
                .create();
    }
}
