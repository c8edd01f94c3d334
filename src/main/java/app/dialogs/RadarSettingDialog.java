package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/**
 * The radar's settings: the layer it shows. A layer picked is stored under "go_layer" and the
 * radar page told through jsBridge.
 */
public class RadarSettingDialog extends DialogFragment {
    /** The radar page's side that applies the stored layer. */
    public interface LayerChanger {
        void changeLayer();
    }

    public LayerChanger jsBridge;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] layers = new String[AppSettings.LAYER_IDS.length];
        for (int i = 0; i < layers.length; i++) {
            layers[i] = getString(AppSettings.getLayerTitleRes(i));
        }
        int checked = AppSettings.getLayerIndex(AppSettings.getGoLayer());
        return new AlertDialog.Builder(requireContext())
                .setSingleChoiceItems(layers, checked, (dialog, which) -> {
                    PrefsHelper.putString(AppSettings.app, "go_layer", AppSettings.LAYER_IDS[which]);
                    if (jsBridge != null) {
                        jsBridge.changeLayer();
                    }
                    dialog.dismiss();
                })
                .create();
    }
}
