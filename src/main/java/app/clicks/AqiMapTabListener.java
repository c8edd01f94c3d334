/*
 * Applies a chosen tab to an AqiMapHolder's map. When the tab position differs from d_2.r(), the
 * position is saved under "air_map_style", the holder's map style is updated, and any loading
 * dialog still attached is queued for dismissal. The other tab events do nothing.
 */
package app.clicks;

import android.content.Context;

import prefs.PrefsHelper;
import app.weather.ui.AppSettings;

import com.fenvaro.air.ui.AqiMapHolder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.Reference;

public final class AqiMapTabListener implements TabLayout.OnTabSelectedListener {

    public final AqiMapHolder holder;

    public AqiMapTabListener(AqiMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A tab whose position equals d_2.r() is skipped entirely.
        if (com.google.android.play.core.appupdate.d_2.r() != tab.getPosition()) {
            Reference reference = com.google.android.play.core.appupdate.d_2.H;
            // The context is taken from d_2.H if that reference exists, else from AppSettings.app.
            Context context = reference == null ? AppSettings.app : (Context) reference.get();
            PrefsHelper.putInt(context, "air_map_style", tab.getPosition());
            AqiMapHolder holder = this.holder;
            holder.updateMapStyle();
            // DeferredAction type 0 reads loadingDialog again when it runs 500 ms later, then
            // dismisses whatever dialog is set at that moment.
            if (holder.loadingDialog != null) {
                holder.postDelayed(new DeferredAction(0, holder), 500L);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
