/*
 * Observer that feeds a string into the owning AdHolder's subtitle; a null value hides the whole
 * ad container, not just the subtitle text.
 */
package app.weather.holder;

import android.view.View;

import androidx.lifecycle.Observer;

public final class SubtitleObserver implements Observer<String> {
    public final AdHolder owner;

    public SubtitleObserver(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(String s) {
        // Does nothing until the holder has assigned both views, so values that arrive earlier are
        // dropped.
        if (owner.subtitleText != null && owner.adContainer != null) {
            if (s == null) {
                owner.adContainer.setVisibility(View.GONE);
            } else {
                owner.adContainer.setVisibility(View.VISIBLE);
                owner.subtitleText.setText(s);
            }
        }
    }
}
