package app.weather.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.ui.AppSettings;
import prefs.PrefsHelper;

/** The "always ready" card: it offers the umbrella, coat and sunscreen reminders. */
public final class AlwaysReadyHolder extends RecyclerView.ViewHolder {
    public final View rootView;

    public AlwaysReadyHolder(@NonNull View itemView) {
        super(itemView);
        this.rootView = itemView;
    }

    /** True while none of the reminders is switched on, so the card's dialog offers them. */
    public boolean shouldShowAlwaysReady() {
        return !PrefsHelper.getBoolean(AppSettings.app, "setting_bring_umbrella", false)
                && !PrefsHelper.getBoolean(AppSettings.app, "setting_bring_coast", false)
                && !PrefsHelper.getBoolean(AppSettings.app, "setting_bring_sunscreen", false);
    }
}
