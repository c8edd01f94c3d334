package fenvaro.lib.weather.ui_helper.scene_helper.radar_map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the maker's radar-map library view (not served): an empty frame with no map, no
 * fullscreen button to show and no full map to open.
 */
public class _MsnRadarMapWebView extends FrameLayout {
    public _MsnRadarMapWebView(Context context) {
        super(context);
    }

    public _MsnRadarMapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullscreenBtnVisible(boolean visible) {
    }

    public void open() {
    }
}
