package tasks;

import android.view.View;

import com.fenvaro.weather.databinding.HolderMainHolderUvIndex09Binding;

import app.weather.holder.BaseMainHolder;

/**
 * Work posted for the UV index card (UvIndexHolder) after a bind. Kind 3: the level picture grows
 * from nothing to its full size.
 */
public final class UvRefreshRunnable implements Runnable {
    private final int kind;
    private final BaseMainHolder<HolderMainHolderUvIndex09Binding> holder;

    public UvRefreshRunnable(int kind, BaseMainHolder<HolderMainHolderUvIndex09Binding> holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (kind == 3 && holder.binding != null) {
            View level = holder.binding.uvLayout.ivUltravioletLevel;
            level.setScaleX(0f);
            level.setScaleY(0f);
            level.animate().scaleX(1f).scaleY(1f).setDuration(300L).start();
        }
    }
}
