package clicks;

import android.view.View;

import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

/**
 * The radar's temperature layer button: selects layer 0 (temperature), closes the layer card and marks the
 * layer button as not rotated. kind tells the radar's buttons apart.
 */
public final class TemperatureClickListener implements View.OnClickListener {
    public final int kind;
    public final GoWeatherRadarLayout layout;

    public TemperatureClickListener(int kind, GoWeatherRadarLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setLayer(0);
        layout.hideLayerCard();
        layout.layerRotated = false;
    }
}
