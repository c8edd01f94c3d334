/*
 * Base for the screen that sets the weather background transparency. The alpha is stored as a
 * float in "setting_background_alpha", defaults to 0.5 and is shown on a 0–100 seekbar.
 * setupListeners restores the value and then keeps the two shadow views and the percentage label
 * in step with the seekbar.
 */
package com.fenvaro.weather.base.ui.activity;

import android.view.View;

import app.ui.listener.ActionClickListener;
import events.ActivityPlugin;
import events.ListenerRegistry;
import prefs.PrefsHelper;
import app.weather.ui.AppSettings;
import app.weather.ui.ResourceHelpers;

import com.fenvaro.weather.base.R;
import com.fenvaro.weather.base.databinding.ActivityBackgroundAlphaBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.view.widget.seek.BubbleSeekBar;

public abstract class ActivityBackgroundAlphaBase<T extends ActivityBackgroundAlphaBaseBinding> extends BaseActivity<T> {

    public static final int INITIAL_STATE = 0x00000000;

    @Override
    public final void setupViews() {
        this.binding.titleView.tvTitle.setText(this.getString(R.string.weather_background_alpha));
    }

    /**
     * Binds the back button and the background alpha seekbar.
     */
    @Override
    public final void setupListeners() {
        this.binding.titleView.btnBack.setOnClickListener(new ActionClickListener(4, this));
        float alpha = PrefsHelper.getFloat(AppSettings.app, "setting_background_alpha", 0.5f);
        // The stored fraction is scaled to a percentage, so 0.5 gives progress 50 and the label
        // "50 %".
        binding.backgroundAlphaSeek.setProgress(alpha * 100.0f);
        binding.viewShadowBackground.setAlpha(alpha);
        binding.viewScrollShadowBackground.setAlpha(alpha);
        final String progressText = ResourceHelpers.concatIntString((int) (alpha * 100.0f), " %");
        binding.backgroundAlphaValue.setText(progressText);
        binding.backgroundAlphaValue.setVisibility(View.VISIBLE);
        binding.backgroundAlphaSeek.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int n, float n2) {
                // Stores the fraction again, so progress 80 is saved as 0.8, and shows the value
                // label.
                PrefsHelper.putFloat(AppSettings.app, "setting_background_alpha", n / 100.0f);
                binding.backgroundAlphaValue.setVisibility(View.VISIBLE);
                for (ActivityPlugin plugin : ListenerRegistry.listeners) {
                    plugin.getClass();
                }
            }

            @Override
            public void onProgressUpdated(int n, float n2) {
                float n3 = n / 100.0f;
                // A negative value sets the alpha to 0; other values are applied directly, so 35
                // gives 0.35.
                if (n3 < 0) {
                    binding.viewShadowBackground.setAlpha(0.0f);
                    binding.viewScrollShadowBackground.setAlpha(0.0f);
                } else {
                    binding.viewShadowBackground.setAlpha(n3);
                    binding.viewScrollShadowBackground.setAlpha(n3);
                }
                final String progressText = ResourceHelpers.concatIntString(n, " %");
                binding.backgroundAlphaValue.setText(progressText);
                // The label text is updated here but the label is hidden; onProgressChanged makes
                // it visible again.
                binding.backgroundAlphaValue.setVisibility(View.GONE);
            }
        });
    }

    public final void emptyHook() {
    }

}
