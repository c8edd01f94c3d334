package app.clicks;

import android.content.Context;

import app.storage.PrefStore;
import app.weather.styleables.AppContext;

import com.fenvaro.air.ui.AqiMapHolder;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.Reference;

public final class AqiMapTabListener implements TabLayout.d_2 {

    public final AqiMapHolder holder;

    public AqiMapTabListener(AqiMapHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        if (com.google.android.play.core.appupdate.d_2.r() != tab.d) {
            Reference reference = com.google.android.play.core.appupdate.d_2.H;
            Context context = reference == null ? AppContext.context : (Context) reference.get();
            PrefStore.putInt(context, tab.d, "air_map_style");
            AqiMapHolder holder = this.holder;
            holder.updateMapStyle();
            if (holder.loadingDialog != null) {
                holder.postDelayed(new DeferredAction(0, holder), 500L);
            }
        }
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }
}
