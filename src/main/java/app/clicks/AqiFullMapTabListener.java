package app.clicks;

import android.content.Context;

import app.storage.PrefStore;
import app.weather.styleables.AppContext;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.Reference;

public final class AqiFullMapTabListener implements TabLayout.d_2 {
    public final AqiFullMapHolder holder;

    public AqiFullMapTabListener(AqiFullMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        // Only acts when the chosen tab index differs from the stored style. The index is stored
        // under "air_map_style" before the map is restyled.
        if (com.google.android.play.core.appupdate.d_2.r() != tab.d) {
            Reference reference = com.google.android.play.core.appupdate.d_2.H;
            Context context = reference == null ? AppContext.context : (Context) reference.get();
            PrefStore.putInt(context, tab.d, "air_map_style");
            AqiFullMapHolder holder = this.holder;
            holder.updateMapStyle();
            if (holder.loadingDialog != null) {
                // With a loading dialog present, PendingAction type 0 is posted on the holder to
                // run 500 ms later.
                holder.postDelayed(new PendingAction(0, holder), 500L);
            }
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }
}
