package com.fenvaro.weather.view.radar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import app.weather.util.ListUtils;
import fenvaro.lib.weather.weather_data.WeatherDataManager;

/**
 * The web page of the radar map, loaded from the weather server for a place. The page calls back
 * through the "android" bridge; the listener hears when a load has finished or failed.
 */
public class GoWeatherRadarView extends WebView {
    public OnPageFinishedListener pageFinishedListener;
    public boolean loadFailed;
    public final LocateTask locateTask = new LocateTask();

    /** Told once a page load has ended; failed is true when it did not load. */
    public interface OnPageFinishedListener {
        void onPageFinished(boolean failed);
    }

    /** Loads the radar of the place set last; posted while the page is not ready. */
    public final class LocateTask implements Runnable {
        public double latitude;
        public double longitude;

        @Override
        public void run() {
            load(latitude, longitude);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public GoWeatherRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(this, "android");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                notifyFinished(loadFailed);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    loadFailed = true;
                }
            }
        });
    }

    public static boolean isNetworkAvailable(Context context) {
        return ListUtils.isNetworkAvailable(context);
    }

    public void setOnPageFinishedListeners(OnPageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    /** Loads the server's radar page centred on the place. */
    public void load(double latitude, double longitude) {
        loadFailed = false;
        loadUrl(WeatherDataManager.getServerUrl() + "radar?lat=" + latitude + "&lon=" + longitude);
    }

    /** The page's answer to the loading check: true while its loading sign still shows. */
    @JavascriptInterface
    @Keep
    public void _onLoadingTimeOut(boolean stillLoading) {
        if (stillLoading) {
            post(() -> notifyFinished(true));
        }
    }

    public final void notifyFinished(boolean failed) {
        if (pageFinishedListener != null) {
            pageFinishedListener.onPageFinished(failed);
        }
    }
}
