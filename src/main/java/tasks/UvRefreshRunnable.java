package tasks;

import app.weather.holder.UvIndexHolder;

/**
 * Work posted for the UV index card after a bind. Kind 3: shows the bound UV level (the holder's
 * position) on the level image, fully scaled in.
 */
public final class UvRefreshRunnable implements Runnable {
    private final int kind;
    private final UvIndexHolder holder;

    public UvRefreshRunnable(int kind, UvIndexHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (kind == 3 && holder.binding != null) {
            holder.scale = 1f;
            holder.binding.uvLayout.ivUltravioletLevel.setImageLevel(holder.position);
            holder.binding.uvLayout.ivUltravioletLevel.setScaleX(holder.scale);
            holder.binding.uvLayout.ivUltravioletLevel.setScaleY(holder.scale);
        }
    }
}
