/*
 * Borrows the web view's container from the application-wide holder, detaches it from its current
 * parent and shows it full screen inside this screen's radarRoot. When the screen is destroyed, it
 * puts the container back into its original parent. initView walks up two parents from the web
 * view to find the container and one more to find its original root. It stores all three in fields
 * that onDestroy later reads to undo the move. If no web view or container is found, the screen
 * closes at once, and pausing also closes it, so the borrowed container goes back soon after the
 * user leaves.
 */
package com.fenvaro.weather.ui.activity;

import app.weather.ui4.ActivityLauncher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.databinding.ActivityMsnRadarBinding;
import com.fenvaro.weather.view.msn.MsnOverlayView;

import dimen.DimenUtils;

import weather.main.BackgroundBinder;

public class ActivityMsnRadar extends ActivityWeatherBase<ActivityMsnRadarBinding> {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Direct parent of the shared web view; used only to reach the container above it.
     */
    public ViewParent webViewParent;
    /**
     * The view that is actually moved into this screen: the web view's grandparent, usually a
     * MsnOverlayView but handled as a plain ViewGroup otherwise.
     */
    public ViewParent containerView;
    /**
     * Original parent of containerView, recorded so onDestroy can reattach the container where it
     * came from; stays null if the container was already detached.
     */
    public ViewParent rootParentView;

    public static void actionStart(Context context) {
        ActivityLauncher.start(context, ActivityMsnRadar.class);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pausing ends the screen so the container returns to its original parent instead of
        // staying inside a background activity.
        onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            // Reattaching needs both the original parent and the container; if either is missing,
            // the container is left where it is.
            if (rootParentView != null && containerView != null) {
                ((ViewGroup) containerView).setAlpha(0);
                ((ViewGroup) containerView).animate().alpha(1).setDuration(1000).start();

                ((ActivityMsnRadarBinding) binding).radarRoot.removeView((View) containerView);
                ((ViewGroup) rootParentView).addView(((ViewGroup) containerView));
            }
        } catch (Exception e) {
            // A failed cast or re-parenting is only logged, so the overlay reset below still runs.
            e.printStackTrace();
        }

        // Undoes the full-screen settings from initView: a fixed 360 dp height and the
        // embedded-mode flags.
        if (containerView instanceof MsnOverlayView) {
            MsnOverlayView overlayView = (MsnOverlayView) containerView;

            overlayView.getLayoutParams().height = (int) DimenUtils.dpToPx(360);

            overlayView.setFullScreen(false);
            overlayView.setLoadingHideMsn(true);
            overlayView.setNeedShowExitFullButton(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void initView() {
        ((ActivityMsnRadarBinding) binding).btnBack.setOnClickListener(v -> onBackPressed());
        BackgroundBinder.applyBackground(this);

        ApplicationWeatherBase application = ApplicationWeatherBase.getInstance();
        // Shared web view kept by the application; when it is null there is nothing to show, and
        // the screen closes.
        View webView = application.getMsnWebView();
        if (webView != null) {
            webViewParent = webView.getParent();
            if (webViewParent != null) {
                // The container sits two levels above the web view and is the view that gets
                // moved.
                containerView = webViewParent.getParent();
                if (containerView != null) {
                    rootParentView = containerView.getParent();
                    // A view can have only one parent, so the container must leave its current
                    // parent before radarRoot.addView below, which would otherwise throw
                    // IllegalStateException.
                    if (rootParentView != null) {
                        ((ViewGroup) rootParentView).removeView(((ViewGroup) containerView));
                    }

                    ((ViewGroup) containerView).setAlpha(0);
                    ((ViewGroup) containerView).animate().alpha(1).setDuration(1000).start();

                    // 进行全屏设置
                    if (containerView instanceof MsnOverlayView) {
                        MsnOverlayView overlayView = (MsnOverlayView) containerView;
                        overlayView.setNeedShowExitFullButton(false);
                        // Full-screen mode with the exit-full-screen button hidden, since this
                        // screen's own back button handles leaving.
                        overlayView.setFullScreen(true);
                        overlayView.setLoadingHideMsn(false);

                        ViewGroup.LayoutParams layoutParams = overlayView.getLayoutParams();
                        // MATCH_PARENT replaces the fixed height so the overlay fills radarRoot;
                        // onDestroy sets it back to 360 dp.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        overlayView.setLayoutParams(layoutParams);
                    }
                }
            }

            // Reached whenever a web view exists; if the parent chain ended before the container,
            // there is nothing to host and the screen closes.
            if (containerView != null) {
                ((ActivityMsnRadarBinding) binding).radarRoot.addView((View) containerView);
            } else {
                onBackPressed();
            }
        } else {
            onBackPressed();
        }
    }

    @Override
    public final void initListener() {
    }
}
