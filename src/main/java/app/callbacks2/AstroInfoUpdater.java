package app.callbacks2;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.ActivityTodayAstronomicalBinding;
import com.fenvaro.weather.base.ui.activity.ActivityTodayAstronomicalBase;

import com.bumptech.glide.request.RequestOptions;

import model.AstronomyData;

/**
 * Fills the astronomy screen from one AstronomyData. It touches views, so it must run on the UI
 * thread.
 */
public final class AstroInfoUpdater implements Runnable {
    public final ActivityTodayAstronomicalBase base;
    public final AstronomyData info;

    public AstroInfoUpdater(ActivityTodayAstronomicalBase base, AstronomyData info) {
        this.base = base;
        this.info = info;
    }

    @Override
    public final void run() {
        AstronomyData astronomyData = ActivityTodayAstronomicalBase.astronomyData;
        AstronomyData astro = info;

        ((ActivityTodayAstronomicalBinding) base.binding).astTitle.setText(astro.getTitle());
        try {
            // Glide loads the image URL asynchronously, with one drawable while loading and
            // another on failure; the try/catch keeps a failure to start the load from stopping
            // the text fields below.
            Glide.with(ApplicationWeatherBase.getInstance()).load(astro.getImageUrl()).apply(new RequestOptions()
                    .placeholder(2131231517)
                    .error(2131231515)
            ).into(((ActivityTodayAstronomicalBinding) base.binding).astImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityTodayAstronomicalBinding) base.binding).astImage.setVisibility(View.VISIBLE);
        ((ActivityTodayAstronomicalBinding) base.binding).astDate.setText(astro.getDate());
        String copyrightStr = base.getString(2131887320) + ": " + astro.getCopyright();
        ((ActivityTodayAstronomicalBinding) base.binding).astCopyrightName.setText(copyrightStr);
        ((ActivityTodayAstronomicalBinding) base.binding).astExplanation.setText(astro.getExplanation());

        ((ActivityTodayAstronomicalBinding) base.binding).loadingPb.setVisibility(View.GONE);
        ((ActivityTodayAstronomicalBinding) base.binding).loadingErrorLayout.setVisibility(View.GONE);
    }
}
