/*
 * Handles tab selection on an AqiFullMapHolder's map style tabs. When the chosen tab's position
 * differs from the value d_2.r() returns, that position is stored under "air_map_style" and the
 * holder restyles its map. Unselect and reselect events are ignored.
 */
package app.clicks;

import android.content.Context;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.Reference;

public final class AqiFullMapTabListener implements TabLayout.OnTabSelectedListener {
    public final AqiFullMapHolder holder;

    public AqiFullMapTabListener(AqiFullMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Picking the tab whose position already equals d_2.r() does nothing, so there is no
        // preference write and no restyle.
        if (com.google.android.play.core.appupdate.d_2.r() != tab.getPosition()) {
            Reference reference = com.google.android.play.core.appupdate.d_2.H;
            // The context comes from the reference held in d_2.H when that field is set. Otherwise
            // AppSettings.app is used.
            Context context = reference == null ? AppSettings.app : (Context) reference.get();
            PrefsHelper.putInt(context, "air_map_style", tab.getPosition());
            AqiFullMapHolder holder = this.holder;
            // The new style index is stored before the holder is asked to restyle.
            holder.updateMapStyle();
            if (holder.loadingDialog != null) {
                // With a loading dialog present, DeferredAction type 0 is posted on the holder to
                // run 500 ms later.
                holder.postDelayed(new DeferredAction(0, holder), 500L);
            }
        }
    }

    /**
     * Only a change of position matters, so leaving a tab needs no work.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Reselecting the current tab would store the same position again, so it is ignored.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
