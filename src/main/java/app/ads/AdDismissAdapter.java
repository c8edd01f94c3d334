/*
 * Adapts an ad-show callback to a DismissCallback: dismissal forwards to onDismiss, and the shown
 * event does nothing.
 */
package app.ads;

import app.callback.AdShowCallback;

public final class AdDismissAdapter implements AdShowCallback {
    public final InterstitialLoader.DismissCallback callback;

    public AdDismissAdapter(InterstitialLoader.DismissCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void onAdDismissed() {
        callback.onDismiss();
    }
}
