package com.weather.lib_common_api.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import holders.NativeAdHolder;

/**
 * A frame that shows a large native ad once loaded, with the text colours and backgrounds (view id
 * to resource id) set for its views. A destroyed view releases the ad it holds.
 */
public class LargeNativeAdAutoView extends FrameLayout {
    public NativeAdHolder nativeAd;
    public boolean loading;
    public boolean destroyed;
    public Map<Integer, Integer> textColors = new HashMap<>();
    public Map<Integer, Integer> backgrounds = new HashMap<>();

    public LargeNativeAdAutoView(Context context) {
        super(context);
    }

    public LargeNativeAdAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
        destroyed = true;
        loading = false;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }
}
