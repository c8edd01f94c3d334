/*
 * Declares the overlay frame layout's configuration surface: a pane listener type and setters for
 * full-screen mode, the exit and alert buttons, banner top margin and loading state, most of which
 * have empty bodies here.
 */
package com.fenvaro.weather.view.msn;

import android.view.View;
import android.widget.FrameLayout;

public final class MsnOverlayView extends FrameLayout {

    public interface PaneListener {
    }

    protected MsnOverlayView() {
        super(null);
    }

    public void setNeedShowExitFullButton(boolean needShow) {
        if (!needShow) {
            throw null;
        }
    }

    public void setAlertButtonClickListener(View.OnClickListener listener) {
        throw null;
    }

    public void setExitFullButtonClick(View.OnClickListener listener) {
        throw null;
    }

    /**
     * The listener is accepted but not stored, so nothing here ever calls it.
     */
    public void setOnPaneListener(PaneListener listener) {
    }

    public void setFullScreen(boolean fullScreen) {
    }

    public void setBannerMarginTop(int top) {
    }

    public void setLoadingHideMsn(boolean hide) {
    }
}
