/*
 * Binds the radar card in the main list. It attaches the shared RadarHelper instance to the card's
 * radar layout, applies a one-time default radar layer, makes the web view clickable and hides the
 * floating button. It then styles the title row and the card's radius and margins. The prefs, web
 * view and button steps each run inside a try, so a failure there is printed and the rest of the
 * binding still runs.
 */
package app.weather.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.BaseLayoutMainHolderWindyBinding;

import base.CardBaseHolder;

import radar.RadarHelper;
import radar.RadarPrefs;
import prefs.PrefsHelper;
import app.clicks.WeatherActionClickListener;
import app.weather.ui2.ActionClickListener;
import dimen.DimenUtils;

public final class WindyHolder extends CardBaseHolder<BaseLayoutMainHolderWindyBinding> {

    public WindyHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent() {
        RadarHelper.instance.attach(binding.windyLayout);
        try {
            // The first bind sets the stored layer to "radar" and then stores KEY_HAS_INIT_RADAR,
            // so later binds keep whatever layer is saved. The inner catch keeps a prefs failure
            // from skipping the click listener below.
            try {
                if (!PrefsHelper.getBoolean(ApplicationWeatherBase.getInstance(),
                        "KEY_HAS_INIT_RADAR", false)) {
                    RadarPrefs.prefs.edit().putString("_RadarWebView_layer", "radar").apply();
                    PrefsHelper.putBoolean(ApplicationWeatherBase.getInstance(),
                            "KEY_HAS_INIT_RADAR", true);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // findViewById returns null when the attached layout has no such view, so the listener
            // is only set when the view exists.
            View webView = binding.windyLayout.findViewById(R.id.webView);
            if (webView != null) {
                webView.setOnClickListener(new ActionClickListener(14, this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            View floatingButton=binding.windyLayout.findViewById(R.id.floating_button);
            if (floatingButton != null) {
                floatingButton.setVisibility(View.GONE);
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

        binding.titleView.tvTitle.setText(itemView.getResources().getString(2131888526));
        binding.titleView.viewMore.setOnClickListener(new WeatherActionClickListener(13, this));
        // The arrow icon is turned 180 degrees while the card is in its expanded state.
        if (expanded) {
            binding.titleView.ivMore.setRotation(180f);
        }
        binding.titleView.tvTitle.setTextSize(16);
        binding.titleView.viewMore.setVisibility(View.VISIBLE);
        binding.titleView.ivMore.setImageResource(2131689561);
        int padding = (int) DimenUtils.dpToPx(7);
        // The right padding is 3 raw pixels more than the other sides, not 3dp: 7dp at a density
        // of 2 gives 14, 14, 17 and 14 pixels.
        binding.titleView.ivMore.setPadding(padding, padding, padding + 3, padding);
        binding.titleView.ivMore.setAlpha(0.8f);
        binding.titleView.viewMore.setPadding(0, 0, (int) DimenUtils.dpToPx(7), 0);
        binding.titleView.tvMore.setAllCaps(false);
        binding.holderWindyCard.setRadius(0f);
        int margin = (int) DimenUtils.dpToPx(10);
        // The cast assumes the card is a direct RecyclerView item; otherwise it throws
        // ClassCastException. With a margin of 10dp the card gets half of it above (5dp) and the
        // full 10dp below.
        ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams) binding.holderWindyCard.getLayoutParams();
        lp.setMargins(0, margin / 2, 0, margin);
        binding.holderWindyCard.setLayoutParams(lp);
    }
}
