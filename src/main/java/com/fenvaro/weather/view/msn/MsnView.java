/*
 * Hosts a map web page and mirrors its state into public fields: the page calls the
 * JavaScript-bridge methods to report menu, toolbar, pane, map and privacy visibility and the map
 * timestamp. A changed timestamp is formatted in the chosen time zone and written back into the
 * page's refresh-time label. Each redraw may parse the layer name out of the URL and store it in
 * preferences under msn_layer, where the label code later reads it. Touch handling uses fullScreen
 * and paneVisible to decide whether parents may steal gestures, and on touch-up re-applies the
 * app's units to the page and re-queries the pane state.
 */
package com.fenvaro.weather.view.msn;

import app.logging.AppLogger;

import app.weather.ui.AppSettings;

import app.dates.DateUtils;

import formatting.DateFormats;

import prefs.PrefsHelper;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.weather.view.radar.MsnWebView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class MsnView extends WebView {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;

    public String layerName;
    /**
     * Nothing here sets it; updateLayerFromUrl clears it only after storing a new layer, on an
     * exception, or when the URL has no maps path.
     */
    public boolean layerCheckPending; // 标记是否需要检查图层
    public TimeZone timeZone;
    /**
     * Last timestamp the page reported; a repeat of the same value is ignored unless the time zone
     * changed since.
     */
    public long lastTimestamp;
    /**
     * Set by setTimeZone and cleared inside the posted label update, forcing one relabel even for
     * an unchanged timestamp.
     */
    public boolean timeZoneChanged;
    /**
     * Updated by the page's checkMenuPaneShown script; together with fullScreen it makes
     * onTouchEvent keep gestures inside the map.
     */
    public boolean paneVisible;
    public boolean toolbarVisible;
    public boolean mapVisible;
    public boolean menuVisible;
    public boolean privacyVisible;

    public boolean fullScreen = false;

    protected MsnView() {
        super(null);
    }

    @JavascriptInterface
    @Keep
    public void _onMenuVisibilityChanged(boolean visible) {
        menuVisible = visible;
        Log.d("MsnView", "_onMenuVisibilityChanged: " + toolbarVisible);
    }

    @JavascriptInterface
    @Keep
    public void _onToolbarVisibilityChanged(boolean visible) {
        toolbarVisible = visible;
        if (toolbarVisible) {
            throw null;
        }
        Log.d("MsnView", "_onToolbarVisibilityChanged: " + toolbarVisible);
    }

    @JavascriptInterface
    @Keep
    public void _onPaneVisibilityChanged(boolean visible) {
        paneVisible = visible;
    }

    @JavascriptInterface
    @Keep
    public void _onMapVisibilityChanged(boolean visible) {
        mapVisible = visible;
        Log.d("MsnView","msnView currentUrl: null");
        Log.d("MsnView", "_onMapVisibilityChanged: " + visible + "  false  "
                + menuVisible + "  " + privacyVisible);
        String country = Locale.getDefault().getCountry();
        "cn".equalsIgnoreCase(country);
    }

    @JavascriptInterface
    @Keep
    public void _onPrivacyVisibilityChanged(boolean visible) {
        Log.d("MsnView", "_onPrivacyVisibilityChanged: " + visible);
        privacyVisible = visible;
    }

    @JavascriptInterface
    @Keep
    public void _onTimestampChanged(long timestamp) {
        // Example: a repeated timestamp with timeZoneChanged false does nothing; after setTimeZone
        // the same value relabels once.
        if (lastTimestamp != timestamp || timeZoneChanged) {
            // Bridge methods are called off the UI thread, so formatting and loadUrl are posted to
            // the view's thread.
            post(() -> {
                SimpleDateFormat dateTimeMin = DateFormats.dateTimeMin();
                if (timeZone != null) {
                    // Without a zone the formatter keeps whatever zone DateFormats created it
                    // with.
                    dateTimeMin.setTimeZone(timeZone);
                }
                String time = DateUtils.formatDate(timestamp, dateTimeMin);
                setMarkerTimeText(time);
                timeZoneChanged = false;
            });
            // Recorded at once, before the posted update runs, so a duplicate report arriving
            // meanwhile is skipped unless the zone flag is still set.
            lastTimestamp = timestamp;
        }
    }

    private void getZoomV() {
        String script = "javascript:(function(){ var map_zoom = L.;console.log('" +
                "map_zoom" + ":'+map_zoom);})();";
        loadUrl(script);
    }

    private void setMarkerTimeText(String text) {
        // The layer comes from preferences written by updateLayerFromUrl, defaulting to wind.
        String layer = PrefsHelper.getString(AppSettings.app, "msn_layer", "wind");
        boolean isRadar = "radar".equals(layer);
        String script;
        if (isRadar) {
            // For radar the label spans are only made visible; the formatted text is not used.
            script = "javascript:(function(){ var el = document.getElementsByClassName('refresh_time-DS-EntryPoint1-1');var count =  el.length;if(count==1){var children = el[0].getElementsByTagName('span');" +
                    "var childCount = children.length;for(let i = 0;i < childCount;i++){" +
                    "children[i].style.visibility='visible';}}})();";
            this.loadUrl(script);
        } else {
            // Every span inside the single refresh-time element whose text contains ':00' gets the
            // formatted time; zero or several matching elements leave the page unchanged.
            script = "javascript:(function(){ var el = document.getElementsByClassName('refresh_time-DS-EntryPoint1-1');var count =  el.length;if(count==1){var children = el[0].getElementsByTagName('span');var childCount = children.length;for(let i = 0;i < childCount;i++){if(children[i].innerHTML.indexOf(':00')!=-1){children[i].innerHTML = '"
                    + text + "';}}}})();";
            this.loadUrl(script);
        }
    }

    @JavascriptInterface
    @Keep
    public void _onSetViewFunction(String data) {
        AppLogger.log("_onSetViewFunction: ", data, "MsnView");
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZoneChanged = true;
        this.timeZone = timeZone;
    }

    public void setCanFlyTo(boolean canFlyTo) {
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {

    }

    public interface OnLoadListener {

    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }


    // Syncs the map's unit switch with the app's unit setting for the current layer
    public final void applyUnitSwitch() {
        // The unit switch is only driven while the page reports the map visible.
        if (!mapVisible) {
            return;
        }

        // Wind and hurricane follow the wind unit, visibility and pressure their own units,
        // dewpoint and any other layer the temperature unit. Value 0 clicks button index 1 and
        // value 1 clicks index 0; e.g. pressure unit 2 clicks nothing, while for an unlisted layer
        // any nonzero temperature unit clicks index 0.
        if ("wind".equals(layerName)||"hurricane".equals(layerName)) {
            if (AppSettings.getWindUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (AppSettings.getWindUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        }else if("visibility".equals(layerName)) {
            if (AppSettings.getVisibilityUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (AppSettings.getVisibilityUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        }else if("pressure".equals(layerName)) {
            if (AppSettings.getPressureUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (AppSettings.getPressureUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        }else if("dewpoint".equals(layerName)) {
            if (AppSettings.getTemperatureUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else if (AppSettings.getTemperatureUnit() == 1) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        }else {
            if (AppSettings.getTemperatureUnit() == 0) {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var cBtn = el.getElementsByTagName('button')[1];cBtn.click();})();");
            } else {
                loadUrl("javascript:(function(){ var el = document.getElementsByClassName('unitSwitchContainer-DS-EntryPoint1-1 unitSwitchContainer_mobile-DS-EntryPoint1-1')[0];var fBtn = el.getElementsByTagName('button')[0];fBtn.click();})();");
            }
        }

        // Defines checkMenuPaneShown in the page and then runs it; the script reports whether a
        // shown backdrop exists through window.android._onPaneVisibilityChanged, updating
        // paneVisible.
        loadUrl("javascript:function checkMenuPaneShown() { var pane = document.getElementsByClassName('backdrop-DS-EntryPoint1-1 shown')[0];if(pane){window.android._onPaneVisibilityChanged(true);}else{window.android._onPaneVisibilityChanged(false);}}");
        loadUrl("javascript:checkMenuPaneShown();");
    }
    // 检查并更新图层信息（在 onDraw 中调用）
    public final void updateLayerFromUrl() {
        // 如果不需要检查，直接返回
        if(!layerCheckPending){
            return;
        }
        try {
            String old_layer = PrefsHelper.getString(AppSettings.app, "msn_layer", "wind");
             String url = getUrl();
             int start = -1;
             int end = -1;
             // Example: for a URL containing /weather/maps/radar/ the start index lands on the r
             // and end on the following slash, giving radar.
             if (url != null && url.contains("/weather/maps/")) {
                 start = url.indexOf("/weather/maps/");
                 start += "/weather/maps/".length();
                 // The loop below searches again from start + 1; when no slash follows the
                 // segment, end stays -1 and the method returns.
                 end = url.indexOf('/', start);

                 for(int i = start + 1; i < url.length(); ++i) {
                     if (url.charAt(i) == '/') {
                         end = i;
                         break;
                     }
                 }
                // Only end can be negative here, as with a URL ending in /weather/maps/wind;
                // returning keeps layerCheckPending set, so later draws retry.
                if (start < 0 || end < 0) {
                    return;
                }

                String newLayerName = url.substring(start, end);
                 // Assigned before the comparison, so layerName follows the URL even when
                 // preferences already hold that value.
                 this.layerName = newLayerName;
                 // An unchanged layer returns before the flag is cleared, so the parse repeats on
                 // each later draw.
                 if(old_layer.equals(newLayerName)){
                     return;
                 }
                 PrefsHelper.putString(AppSettings.app, "msn_layer", newLayerName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        layerCheckPending = false;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 在 onDraw 中检查 layerName
        updateLayerFromUrl();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        // With full screen or an open pane the map owns the gesture: on down it asks ancestors not
        // to intercept unless its direct parent is a ViewPager, ViewPager2 or RecyclerView.
        if (fullScreen || paneVisible) {
            ViewParent parent = getParent();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                requestDisallowInterceptTouchEvent(!(parent instanceof ViewPager) && !(parent instanceof ViewPager2)
                        && !(parent instanceof RecyclerView));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // When a gesture ends, units are re-applied at once and the pane state is queried
                // again 500 ms later.
                applyUnitSwitch();
                postDelayed(() -> {
                    loadUrl("javascript:function checkMenuPaneShown() { var pane = document.getElementsByClassName('backdrop-DS-EntryPoint1-1 shown')[0];if(pane){window.android._onPaneVisibilityChanged(true);}else{window.android._onPaneVisibilityChanged(false);}}");
                    loadUrl("javascript:checkMenuPaneShown();");
                }, 500);
            }
            return super.onTouchEvent(event);
        } else {
            // Otherwise move events are declined and parents may intercept them, so an enclosing
            // pager or list scrolls; down and up still reach WebView.
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                requestDisallowInterceptTouchEvent(false);
                return false;
            }
            return super.onTouchEvent(event);
        }
    }

    @Override
    public final void reload() {
        try {
            // MsnWebView.canLoad decides from the context whether a reload may run; exceptions
            // from the check or the reload are printed, not rethrown.
            if (!MsnWebView.canLoad(getContext())) {
                return;
            }
            super.reload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
