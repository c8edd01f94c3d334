package app.overlay;

import java.util.Map;

/** Stands in for the Google Mobile Ads SDK's overlay display bridge (not served), the members used here. */
public class OverlayBridge {
    public String overlayUrl;
    public Object overlayData;
    public boolean overlayVisible;

    /** Sends an overlay event to the ad; the stand-in has no ad to send it to. */
    public void dispatch(Map<String, String> params, String event) {
    }
}
