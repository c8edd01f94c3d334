/*
 * Hosts a radar map web view inside a frame layout and drives its loading, failure and
 * layer-selection UI. loadRadar stores the coordinates, creates or reattaches the
 * GoWeatherRadarView, restarts a 20-second timeout and asks the view to load. The view's
 * page-finished listener then shows either the failure state or showRadar, which pushes the user's
 * unit settings into the page as JavaScript. loadRadar, the listener and the timer share the
 * loading, pageFinished and isMapReady flags, and the timer shows failure only while pageFinished
 * is still false. The chosen layer lives in preferences under "go_layer": setLayer highlights the
 * matching layer-card child, updates the layer button and, when the index changes, saves it and
 * tells the page through JsBridge.
 */
package com.fenvaro.weather.view.radar;

import app.weather.ui.AppExecutors;
import app.weather.ui.AppSettings;

import actions.WindClickListener;

import app.clicks.ActionClickListener;
import app.clicks.ActionClickListener2;
import app.clicks.ClickHandler;
import app.clicks.DispatchClickListener;
import app.clicks.DispatchClickListener2;
import clicks.TemperatureClickListener;
import app.clicks.ToggleClickListener;
import app.clicks.WeatherActionClickListener;
import app.clicks.WeatherSettingsClickListener;

import app.ui.dispatch.ClickDispatcher;
import app.ui.dispatch.ViewClickDispatcher;

import listeners.PressureClickListener;

import app.ui.dispatch2.DispatchRunnable;

import app.callbacks2.DelayedTaskRunnable;

import prefs.PrefsHelper;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.view.R;
import com.fenvaro.weather.view.databinding.LayoutGoWeatherRadarBinding;

import java.util.Locale;

public class GoWeatherRadarLayout extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Views of the inflated radar layout, bound once in the constructor and used by every method
     * below.
     */
    public final LayoutGoWeatherRadarBinding binding;
    public final Handler handler = new Handler();
    /**
     * -1, -1 means no location. loadRadar returns early only when both are -1, so a point with
     * just one coordinate equal to -1 still loads.
     */
    public double latitude = -1, longitude = -1;
    /**
     * Read by resetLayerSelection: when true it is cleared and the layer button is turned back to
     * 180 degrees.
     */
    public boolean layerRotated = false;
    /**
     * Set just before each load and cleared by the page listener. Together with the web view's
     * visibility, it decides whether the progress bar is shown.
     */
    public boolean loading = false;
    /**
     * Reset to false at the start of each load and set by the page listener. The timeout checks it
     * before showing failure.
     */
    public boolean pageFinished = false;
    /** Whether the radar page has loaded its map, so a location can be shown on it at once. */
    public boolean isMapReady = false;
    /** Set while the radar frames are played; cleared when playback stops. */
    public boolean isPlaying = false;
    public boolean enabled = true;
    // Shows the failure state if the page has not finished loading within about 20 seconds.
    public final CountDownTimer timeoutTimer = new CountDownTimer(20 * 1000 + 50, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Logs the remaining whole seconds. With a 20050 ms countdown, the first tick gives
            // 20050 / 1000 = 20.
            Log.d("GoWeatherRadarLayout", "加载雷达图:" + (millisUntilFinished / 1000) + "s" + "   " + pageFinished + "     ");
        }

        @Override
        public void onFinish() {
            // A load that already finished, whether it succeeded or failed, keeps its UI when the
            // countdown runs out.
            if (pageFinished) {
                return;
            }
            showLoadFailed();
            Log.d("GoWeatherRadarLayout", "加载雷达图超时");
        }
    };
    public GoWeatherRadarView radarWebView;

    /**
     * Registered on the web view in createRadarWebView. isMapReady becomes true only on success,
     * and in both cases the load is marked done and the timeout is cancelled.
     */
    public final GoWeatherRadarView.OnPageFinishedListener pageFinishListener = new GoWeatherRadarView.OnPageFinishedListener() {

        @Override
        public void onPageFinished(boolean failed) {
            Log.d("GoWeatherRadarLayout", "onPageFinish: " + failed);
            pageFinished = true;
            isMapReady = !failed;
            if (failed) {
                showLoadFailed();
            } else {
                showRadar(GoWeatherRadarLayout.this);
            }
            loading = false;
            timeoutTimer.cancel();
        }
    };
    /**
     * setLayer calls changeLayer on this after saving a new layer to preferences.
     */
    public final JsBridge jsBridge = new JsBridge();
    public final DelayedTaskRunnable refreshTask = new DelayedTaskRunnable(7, this);
    /**
     * Computed once from the default locale. The constructor uses it to rotate the unfold arrow by
     * 180 degrees only for left-to-right layouts.
     */
    public final boolean isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    public final AppExecutors.MainThreadExecutor mainThreadExecutor = AppExecutors.getInstance().mainExecutor;

    public GoWeatherRadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Inflated without attaching and then added by hand, so the inflated root is the child
        // that the binding is created from.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_go_weather_radar, this, false);
        addView(inflate);
        binding = LayoutGoWeatherRadarBinding.bind(inflate);
        // Stops the menu containers' layout transitions from animating their ancestors. Both
        // containers must have a LayoutTransition, since the result is used without a null check.
        binding.mainMapMenu.getLayoutTransition().setAnimateParentHierarchy(false);
        binding.mainMapMenuParent.getLayoutTransition().setAnimateParentHierarchy(false);

        // A path stored under "radar_path" is parsed as a Uri and shown in mainRadarImage. With
        // none stored, the image keeps what the layout gives it.
        String spString = PrefsHelper.getString(AppSettings.app, "radar_path", "");
        if (!TextUtils.isEmpty(spString)) {
            Uri uri = Uri.parse(spString);
            binding.mainRadarImage.setImageURI(uri);
        }

        binding.btnSettings.setOnClickListener(new WeatherSettingsClickListener(13, this));
        binding.ivLoadedError.setOnClickListener(new ToggleClickListener(16, this));
        binding.btnZoomOut.setOnClickListener(new DispatchClickListener(16, this));
        binding.btnZoomIn.setOnClickListener(new DispatchClickListener2(14, this));
        binding.btnLocationMy.setOnClickListener(new ClickHandler(13, this));
        binding.btnLayer.setOnClickListener(new ViewClickDispatcher(19, this));
        binding.btnTemp.setOnClickListener(new TemperatureClickListener(17, this));
        binding.btnWind.setOnClickListener(new WindClickListener(19, this));
        binding.btnRain.setOnClickListener(new WeatherActionClickListener(20, this));
        binding.btnSnow.setOnClickListener(new ActionClickListener(20, this));
        binding.btnHum.setOnClickListener(new ActionClickListener2(19, this));
        binding.btnCloud.setOnClickListener(new ClickDispatcher(16, this));
        binding.btnPressure.setOnClickListener(new PressureClickListener(22, this));

        // Restores the stored layer. Since the index passed equals the stored one, setLayer
        // returns after updating the UI, so nothing is saved and changeLayer is never reached
        // while radarWebView is still null.
        String currentLayer = AppSettings.getGoLayer();
        int layerIndex = AppSettings.getLayerIndex(currentLayer);
        setLayer(layerIndex);
        // setLayer has already set the layer icon. Without the "layer_showed" flag it is replaced
        // here by the unfold arrow, rotated 180 degrees in LTR and 0 in RTL.
        if (PrefsHelper.getBoolean(AppSettings.app, "layer_showed", false)) {
            binding.btnLayer.setImageResource(getLayerIconRes(layerIndex));
            binding.btnLayer.setRotation(0);
        } else {
            binding.btnLayer.setImageResource(R.drawable.ic_go_unfold);
            if (!isRtl) {
                binding.btnLayer.setRotation(180);
            } else {
                binding.btnLayer.setRotation(0);
            }
        }
    }

    /**
     * Called by the page listener after a successful load. It reveals the controls and the web
     * view, then sends the page, in order: the unit settings, redrawUnit, changeHourSetting, and a
     * script that shows only the unit labels for the current layer.
     */
    public static void showRadar(GoWeatherRadarLayout layout) {
        layout.hideLoadingIndicators();
        layout.binding.mapZoomCard.setVisibility(View.VISIBLE);
        layout.binding.btnLayer.setVisibility(View.VISIBLE);
        layout.binding.btnLocationMy.setVisibility(View.VISIBLE);
        layout.radarWebView.setVisibility(View.VISIBLE);
        GoWeatherRadarView radarWebView = layout.radarWebView;
        if (radarWebView != null) {
            // A temperature unit of 0 gives "c". Any other value gives "f".
            String temp = AppSettings.getTemperatureUnit() == 0 ? "c" : "f";
            String rain = "";
            // Rain and snow share the rainfall setting: 0 and 1 give "mm" and "cm", 2 gives "in"
            // for both, and any other value leaves both empty. For example, a unit of 2 sends 'in'
            // to both keys.
            int rainfallUnit = AppSettings.getRainfallUnit();
            switch (rainfallUnit) {
                case 0:
                case 1:
                    rain = "mm";
                    break;
                case 2:
                    rain = "in";
                    break;
            }
            String snow = "";
            switch (rainfallUnit) {
                case 0:
                case 1:
                    snow = "cm";
                    break;
                case 2:
                    snow = "in";
                    break;
            }

            String pressure = "";
            int pressureUnit = AppSettings.getPressureUnit();
            // 0, 1 and 2 map to hpa, inhg and mmhg. Any other value sends an empty unit.
            switch (pressureUnit) {
                case 0:
                    pressure = "hpa";
                    break;
                case 1:
                    pressure = "inhg";
                    break;
                case 2:
                    pressure = "mmhg";
                    break;
            }

            String wind = "";
            int windSpeedUnit = AppSettings.getWindUnit();
            // 0 to 4 map to kmh, mph, ms, kt and bft. Any other value sends an empty unit.
            switch (windSpeedUnit) {
                case 0:
                    wind = "kmh";
                    break;
                case 1:
                    wind = "mph";
                    break;
                case 2:
                    wind = "ms";
                    break;
                case 3:
                    wind = "kt";
                    break;
                case 4:
                    wind = "bft";
                    break;
            }

            // The cloud unit is fixed to "mm". Height is read from "go_height", defaulting to "m",
            // and is sent as stored.
            String clouds = "mm";
            String height = PrefsHelper.getString(AppSettings.app, "go_height", "m");

            String distance = "";
            int visibilityUnit = AppSettings.getVisibilityUnit();
            // 0 gives km and 1 gives mi. Other values send an empty distance unit.
            switch (visibilityUnit) {
                case 0:
                    distance = "km";
                    break;
                case 1:
                    distance = "mi";
                    break;
            }

            String time = AppSettings.is24HourFormat() ? "24h" : "12h";
            // An immediately invoked function that fills the page's setting_obj. Humidity is fixed
            // to 'percent' and language to 'en', and the timezone comes from the page's own
            // get_client_timezone. For example, with temperature unit 0 and rainfall unit 2 it
            // assigns 'c' to unit-temp-layout and 'in' to unit-rain-layout.
            String sets_command = "javascript:(function(){ " +
                    "\t\t\tsetting_obj['unit-temp-layout'] = '" + temp + "'," +
                    "\n\t\t\tsetting_obj['unit-rain-layout'] = '" + rain + "'," +
                    "\n\t\t\tsetting_obj['unit-snow-layout'] = '" + snow + "'," +
                    "\n\t\t\tsetting_obj['unit-wind-layout'] = '" + wind + "'," +
                    "\n\t\t\tsetting_obj['unit-pressure-layout'] = '" + pressure + "'," +
                    "\n\t\t\tsetting_obj['unit-humidity-layout'] = 'percent'," +
                    "\n\t\t\tsetting_obj['unit-clouds-layout'] = '" + clouds + "'," +
                    "\n\t\t\tsetting_obj['unit-height-layout'] = '" + height + "'," +
                    "\n\t\t\tsetting_obj['unit-distance-layout'] = '" + distance + "'," +
                    "\n\t\t\tsetting_obj['unit-time-layout'] = '" + time + "'," +
                    "\n\t\t\tsetting_obj['unit-timezone-layout'] = get_client_timezone()," +
                    "\n\t\t\tsetting_obj['unit-language-layout'] = 'en';\n" +
                    "})();";
            Log.d("RadarWebView", "renewRadarUnit: \n" + sets_command);
            radarWebView.loadUrl(sets_command);
            radarWebView.loadUrl("javascript:redrawUnit();");
            radarWebView.loadUrl("javascript:changeHourSetting();");

            // Hides every .unit element. Then, inside #unit-<layer>, where <layer> is the stored
            // layer id, it shows the element whose data-unit equals setting_obj['unit-<layer>']
            // and calls change_setting_action for it. JsBridge.changeLayer sends the same script.
            String change_unit_command = "javascript:(function(){" +
                    " $('.unit').hide();" +
                    "\n\t\t\tvar cur_layout_id = '" + AppSettings.getGoLayer() + "';\n" +
                    "console.log('cur_layout_id ' + cur_layout_id );" +
                    "\t\t\tvar unit_id = \"#unit-\" + cur_layout_id + ' > .unit';\n" +
                    "console.log('unit_id ' + unit_id );" +
                    "\t\t\t$(unit_id).each(function(){\n" +
                    "\t\t\t\tvar cur_unit = $(this).attr('data-unit');" +
                    "\n" +
                    "console.log('cur_unit ' + cur_unit );" +
                    "\t\t\t\tif(cur_unit == setting_obj['unit-' + cur_layout_id]){" +
                    "\n" +
                    "\t\t\t\t\t$(this).show();\n" +
                    "\t\t\t\t\tchange_setting_action();\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "})();";
            radarWebView.loadUrl(change_unit_command);
        }
        layout.binding.mainMapLayout.setBackgroundColor(Color.TRANSPARENT);
        layout.postDelayed(new DispatchRunnable(6, layout), 500);
    }

    /**
     * Indices 0 to 6, in the order of AppSettings.LAYER_IDS, each map to a layer icon. Any other
     * index falls back to the unfold arrow.
     */
    public static int getLayerIconRes(int index) {
        switch (index) {
            case 0:
                return R.mipmap.ic_go_layer_temp;
            case 1:
                return R.mipmap.ic_go_layer_wind;
            case 2:
                return R.mipmap.ic_go_layer_rain;
            case 3:
                return R.mipmap.ic_go_layer_snow;
            case 4:
                return R.mipmap.ic_go_layer_humidity;
            case 5:
                return R.mipmap.ic_go_layer_cloud;
            case 6:
                return R.mipmap.ic_go_layer_air_pressure;
        }
        return R.drawable.ic_go_unfold;
    }

    /**
     * Creates the web view only once; later calls do nothing while it exists. It goes in at index
     * 0 of mainMapLayout, so it sits beneath that container's other children.
     */
    public final void createRadarWebView() {
        if (radarWebView == null) {
            radarWebView = new GoWeatherRadarView(getContext(), null, 0);
            ViewParent parent = radarWebView.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(radarWebView);
            }
            radarWebView.setBackgroundColor(Color.TRANSPARENT);
            binding.mainMapLayout.addView(radarWebView, 0);
            // The progress bar is shown unless the view is visible and a load is already running.
            // A newly made view is visible and loading starts false, so the bar is shown.
            if (radarWebView.getVisibility() != View.VISIBLE || !loading) {
                binding.radarPb.setVisibility(View.VISIBLE);
            }

            radarWebView.setOnPageFinishedListeners(pageFinishListener);
        }
    }

    /**
     * Closes the layer card and restores the zoom and location controls.
     */
    public final void hideLayerCard() {
        binding.layerCard.setVisibility(View.GONE);
        binding.mapZoomCard.setVisibility(View.VISIBLE);
        binding.btnLocationMy.setVisibility(View.VISIBLE);
    }

    /**
     * Clears both the progress bar and all three failure views, so the caller can then show
     * exactly one state.
     */
    public final void hideLoadingIndicators() {
        binding.radarPb.setVisibility(View.GONE);
        binding.tvLoadFailed.setVisibility(View.GONE);
        binding.ivLoadedError.setVisibility(View.GONE);
        binding.bgLoadedError.setVisibility(View.GONE);
    }

    /**
     * The coordinates are stored even when the method returns early, and a web view that was
     * detached is added back before loading.
     */
    public final void loadRadar(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;

        if (latitude == -1 && longitude == -1) {
            return;
        }
        if (radarWebView != null) {
            if (radarWebView.getParent() == null) {
                binding.mainMapLayout.addView(radarWebView, 0);
            }
        } else {
            createRadarWebView();
        }
        // Without network, it shows failure straight away, and neither the timer nor the load is
        // started.
        if (!GoWeatherRadarView.isNetworkAvailable(getContext())) {
            showLoadFailed();
            return;
        }
        hideLoadingIndicators();
        // hideLoadingIndicators has just hidden the bar. This shows it again except when the view
        // is visible and the previous load was still running.
        if (radarWebView.getVisibility() != View.VISIBLE || !loading) {
            binding.radarPb.setVisibility(View.VISIBLE);
        }
        loading = true;
        // pageFinished is reset before the timer restarts, so a finish from an earlier load cannot
        // stop this load's timeout. Cancelling first makes each call begin a fresh 20-second
        // window.
        pageFinished = false;
        timeoutTimer.cancel();
        timeoutTimer.start();
        radarWebView.load(latitude, longitude);
    }

    /**
     * Removes the placeholder image from its parent, and nothing shown here adds it back. It also
     * hides all controls and shows the error views.
     */
    public final void showLoadFailed() {
        ViewParent parent = binding.mainRadarImage.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(binding.mainRadarImage);
        }
        binding.mapZoomCard.setVisibility(View.GONE);
        binding.btnLayer.setVisibility(View.GONE);
        binding.btnLocationMy.setVisibility(View.GONE);
        binding.radarPb.setVisibility(View.GONE);

        binding.ivLoadedError.setVisibility(View.VISIBLE);
        binding.bgLoadedError.setVisibility(View.VISIBLE);
        binding.tvLoadFailed.setVisibility(View.VISIBLE);

        String string = getResources().getString(R.string.weather_load_failed);
        // Without network, the message gets the connection-failure text on its own line before the
        // load-failed text.
        if (!GoWeatherRadarView.isNetworkAvailable(getContext())) {
            string = getResources().getString(R.string.failed_to_connect_network) + "，\n" +
                    getResources().getString(R.string.weather_load_failed);
        }
        binding.tvLoadFailed.setText(string);
        if (radarWebView != null) {
            // The web view is made invisible but keeps its place in the layout. showRadar makes it
            // visible again.
            radarWebView.setVisibility(View.INVISIBLE);
        }

    }

    public ViewGroup getLayoutBanner() {
        return binding.radarBannerLayout;
    }

    public GoWeatherRadarView getRadarWebView() {
        return radarWebView;
    }

    /**
     * The stored index is read before anything changes, so the comparison below is against the
     * value in force before this call. Child i of the layer card stands for index i, and every
     * child must be an AppCompatTextView.
     */
    public final void setLayer(int layerIndex) {
        int layer = AppSettings.getLayerIndex(AppSettings.getGoLayer());

        for (int i = 0; i < binding.layerCard.getChildCount(); i++) {
            final AppCompatTextView view = (AppCompatTextView) binding.layerCard.getChildAt(i);
            if (layerIndex == i) {
                view.setBackgroundResource(R.drawable.bg_regain_selected);
            } else {
                view.setBackgroundResource(R.drawable.bg_regain_normal);
            }
        }
        binding.btnLayer.setImageResource(getLayerIconRes(layerIndex));
        // The rotation is reset only when "layer_showed" is set. Otherwise the button keeps its
        // current angle.
        if (PrefsHelper.getBoolean(AppSettings.app, "layer_showed", false)) {
            binding.btnLayer.setRotation(0);
        }
        // An unchanged index stops here with only the UI updated. For example, with 2 stored,
        // setLayer(2) writes no preference and sends nothing to the page.
        if (layerIndex == layer) {
            return;
        }
        // The preference must be written before changeLayer, because changeLayer reads the layer
        // back from AppSettings.getGoLayer.
        String layerName = AppSettings.getLayerName(layerIndex);
        PrefsHelper.putString(AppSettings.app, "go_layer", layerName);
        jsBridge.changeLayer();
    }

    /**
     * Turns the button back if it was rotated, closes the card and re-applies the stored layer.
     * Since that index equals the stored one, setLayer only refreshes the highlight and the icon.
     */
    public final void resetLayerSelection() {
        if (layerRotated) {
            layerRotated = false;
            binding.btnLayer.setRotation(180);
        }
        hideLayerCard();
        int index = AppSettings.getLayerIndex(AppSettings.getGoLayer());
        setLayer(index);
    }

    public boolean isLayerRotated() {
        return layerRotated;
    }

    public void setLayerRotated(boolean layerRotated) {
        this.layerRotated = layerRotated;
    }

    public void setAlertButtonClickListener(View.OnClickListener listener) {
        binding.btnAlert.setOnClickListener(listener);
    }

    public void setBannerMarginTop(int newTop) {
        // The cast requires the banner's parent to be a LinearLayout. Setting the params again
        // makes the new margin take effect.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.radarBannerLayout.getLayoutParams();
        layoutParams.topMargin = newTop;
        binding.radarBannerLayout.setLayoutParams(layoutParams);
    }

    public void setMenuMarginTop(int newTop) {
        // Same as the banner, but mainMapMenu's parent must be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.mainMapMenu.getLayoutParams();
        layoutParams.topMargin = newTop;
        binding.mainMapMenu.setLayoutParams(layoutParams);
    }

    public void setOnRadarMapListener(OnRadarMapListener listener) {

    }

    public void setOnSettingsChangeListener(OnSettingsChangeListener settingsChangeListener) {

    }

    /** Hides or shows the map's controls: the zoom card, the location button and the layer menu. */
    public final void setControlsVisibility(int visibility) {
        binding.mapZoomCard.setVisibility(visibility);
        binding.btnLocationMy.setVisibility(visibility);
        binding.mainMapMenuParent.setVisibility(visibility);
    }

    /** Ends frame playback: the layout keeps only the playing flag, so that is cleared. */
    public final void stopPlaying() {
        isPlaying = false;
    }

    /** Web client side of the radar page: DispatchRunnable(8, this) snapshots owner's radar view. */
    public static class RadarWebClient {
        public final GoWeatherRadarLayout owner;

        public RadarWebClient(GoWeatherRadarLayout owner) {
            this.owner = owner;
        }
    }

    /** Posted as DelayedAction's target: hides radarLayout's progress bar. */
    public static class RadarCallback {
        public final GoWeatherRadarLayout radarLayout;

        public RadarCallback(GoWeatherRadarLayout radarLayout) {
            this.radarLayout = radarLayout;
        }
    }

    /**
     * An inner class, so it uses the layout's radarWebView, which must already exist before
     * changeLayer is called. It can be given to RadarSettingDialog as its LayerChanger.
     */
    public class JsBridge implements app.dialogs.RadarSettingDialog.LayerChanger {
        void reset() {
        }

        public void changeLayer() {
            Log.d("RadarWebView", "changeLayer: \njavascript:changeLayer('rain-layout','none');");
            String go_layer = AppSettings.getGoLayer();
            // Tells the page to switch to the stored layer id with 'none' as the second argument.
            // The unit-label script below then shows the labels that match the new layer.
            radarWebView.loadUrl("javascript:changeLayer('" + go_layer + "','none');");
            String change_unit_command = "javascript:(function(){" +
                    " $('.unit').hide();" +
                    "\n\t\t\tvar cur_layout_id = '" + AppSettings.getGoLayer() + "';\n" +
                    "console.log('cur_layout_id ' + cur_layout_id );" +
                    "\t\t\tvar unit_id = \"#unit-\" + cur_layout_id + ' > .unit';\n" +
                    "console.log('unit_id ' + unit_id );" +
                    "\t\t\t$(unit_id).each(function(){\n" +
                    "\t\t\t\tvar cur_unit = $(this).attr('data-unit');" +
                    "\n" +
                    "console.log('cur_unit ' + cur_unit );" +
                    "\t\t\t\tif(cur_unit == setting_obj['unit-' + cur_layout_id]){" +
                    "\n" +
                    "\t\t\t\t\t$(this).show();\n" +
                    "\t\t\t\t\tchange_setting_action();\n" +
                    "\t\t\t\t}\n" +
                    "\t\t\t});\n" +
                    "})();";
            radarWebView.loadUrl(change_unit_command);
        }
    }

    public interface OnRadarMapListener {

    }

    public interface OnSettingsChangeListener {

    }

}
