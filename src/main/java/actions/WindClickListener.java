package actions;

import android.view.View;

import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;

/**
 * The radar's wind layer button: selects layer 1 (wind), closes the layer card and marks the
 * layer button as not rotated. kind tells the radar's buttons apart.
 */
public final class WindClickListener implements View.OnClickListener {
    public final int kind;
    public final GoWeatherRadarLayout layout;

    public WindClickListener(int kind, GoWeatherRadarLayout layout) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.setLayer(1);
        layout.hideLayerCard();
        layout.layerRotated = false;
    }
}
