package listeners;

import android.view.View;

import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

/**
 * The radar's air pressure layer button: selects layer 6 (air pressure), closes the layer card and marks the
 * layer button as not rotated. kind tells the radar's buttons apart.
 */
public final class PressureClickListener implements View.OnClickListener {
    public final int kind;
    public final GoWeatherRadarLayout layout;

    public PressureClickListener(int kind, GoWeatherRadarLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setLayer(6);
        layout.hideLayerCard();
        layout.layerRotated = false;
    }
}
