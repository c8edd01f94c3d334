/*
 * Binds the widgets promotion card. The header opens the widget activity, and two thumbnails, each
 * with its own click listener, show two different widget styles picked at random on every bind.
 * Each image is loaded with Glide from a remote PNG named after the style. A bundled image of the
 * same style shows while the PNG loads and if it fails.
 */
package app.weather.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.fenvaro.weather.databinding.LayoutHolderMainWidgetsBinding;

import java.util.Random;

import citydata.CityWeatherBuilder;
import app.clicks.ActionClickListener;
import app.ui.listener.SwitchClickListener;

public final class WidgetsHolder extends BaseMainHolder<LayoutHolderMainWidgetsBinding> {

    public WidgetsHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void bindData(CityWeatherBuilder item) {
        // Listeners are created again on every bind, replacing those set by the previous bind on a
        // recycled holder.
        binding.divMore.setOnClickListener(new OpenWidgetClickListener());
        binding.ivWidget1.setOnClickListener(new ActionClickListener(16, this));
        binding.ivWidget2.setOnClickListener(new SwitchClickListener(13, this));
        // Remote thumbnail names. Each index must match the local image at the same index in
        // thumbPlaceholderRes, so reorder or extend both arrays together.
        String[] thumbNames = new String[]{"wrv_5x2_colorful_calendar_1",
                "wrv_5x2_illustration",
                "wrv_5x2_metal",
                "wrv_5x2_summer",
                "wrv_5x2_warm_cabin",
                "wrv_5x2_green_city",
                "wrv_5x2_tech",
                "wrv_5x2_wafu",
                "wrv_5x2_black_calendar",
                "wrv_5x2_stamp",
                "wrv_5x2_nature",
                "wrv_5x2_flat_landscape",
                "wrv_5x2_cute_3d",
                "wrv_5x2_colorful_calendar_2",
                "wrv_5x2_colorful_calendar_3",
                "wrv_5x2_realistic",
                "wrv_5x2_notebook",
                "wrv_5x2_illustration2",
                "wrv_5x2_tech2",
                "wrv_5x2_25d",
        };
        // Local thumbnails used as placeholder and error image, in the same order as thumbNames
        int[] thumbPlaceholderRes = new int[]{2131689780,
                2131689786,
                2131689788,
                2131689793,
                2131689797,
                2131689785,
                2131689794,
                2131689796,
                2131689779,
                2131689792,
                2131689789,
                2131689784,
                2131689783,
                2131689781,
                2131689782,
                2131689791,
                2131689790,
                2131689787,
                2131689795,
                2131689778
        };
        // A new Random on each bind means the two styles shown can change every time the card is
        // bound again.
        Random r = new Random();
        ImageView iv1 = binding.ivWidget1;
        ImageView iv2 = binding.ivWidget2;
        int p1 = r.nextInt(thumbNames.length);
        int p2 = r.nextInt(thumbNames.length);
        if (p1 >= thumbNames.length) {
            p1 = 0;
        }
        if (p2 >= thumbNames.length) {
            p2 = 0;
        }
        // When both picks are equal, the second moves to the next style and wraps to the first.
        // With 20 names, p1 = p2 = 7 gives p2 = 8. p1 = p2 = 19 gives p2 = 20, which the check
        // below turns into 0. So the two thumbnails always differ.
        if (p1 == p2) {
            p2 = p1 + 1;
        }
        if (p2 >= thumbNames.length) {
            p2 = 0;
        }
        String url1 = "https://assets.example/weather_remote_views_api/widget_thumbs/" + thumbNames[p1] + ".png";
        String url2 = "https://assets.example/weather_remote_views_api/widget_thumbs/" + thumbNames[p2] + ".png";
        // Placeholder and error both use the local image at the same index as the URL, so a slow
        // or failed download still shows the matching style.
        Glide.with(iv1).load(url1).placeholder(thumbPlaceholderRes[p1]).error(thumbPlaceholderRes[p1]).into(iv1);
        Glide.with(iv2).load(url2).placeholder(thumbPlaceholderRes[p2]).error(thumbPlaceholderRes[p2]).into(iv2);
    }
}
