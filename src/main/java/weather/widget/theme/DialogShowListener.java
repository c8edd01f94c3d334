/*
 * Writes a debug line under tag "c$b" each time the tutorial dialog is shown, and changes nothing
 * else.
 */
package weather.widget.theme;

import android.content.DialogInterface;
import android.util.Log;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public final void onShow(DialogInterface dialog) {
        Log.d("c$b", "AppWidgetThemeFragment.AddWidgetDialogFragment.onShow: ");
    }
}
