/*
 * Observer that mirrors a string into the owning AdHolder's title view, hiding the title when the
 * value is null.
 */
package app.weather.holder;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TitleTextObserver implements Observer<String> {
    public final AdHolder owner;

    public TitleTextObserver(AdHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(String s) {
        // Skips the update while titleText is still null; a later non-null value makes the title
        // visible again after an earlier null hid it.
        if (owner.titleText != null) {
            if (s == null) {
                owner.titleText.setVisibility(View.GONE);
            } else {
                owner.titleText.setText(s);
                owner.titleText.setVisibility(View.VISIBLE);
            }
        }
    }
}
