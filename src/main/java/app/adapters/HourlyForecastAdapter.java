/*
 * Binds hourly forecast rows (time, date label at midnight, precipitation chance, icon,
 * temperature curve slice) and drives a sticky date header over the horizontal list through
 * scrollListener. The listener keeps scrollOffset as the running sum of dx and compares it with
 * each HeaderEntry's offset. It puts the title of the last header passed into stickyText and swaps
 * between the sticky header and the per-item labels near each boundary. Before scrolling, the
 * caller has to set the formats, curveData, todayIndex, headers, stickyText, stickyHeader and the
 * stickyLeft/stickyRight band, and attach scrollListener to the RecyclerView.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.R;
import com.fenvaro.weather.databinding.LayoutWeatherHourlyItemBinding;
import com.fenvaro.weather.ui.activity.ActivityWeatherHourly;
import com.fenvaro.weather.view.widget.MarqueeText;

import app.dates.DateUtils;
import app.weather.ui.AppSettings;
import app.chart.TempCurveData;
import app.hourly.HeaderEntry;
import dimen.DimenUtils;
import forecast.HourlyForecast;
import app.weather.util.ListUtils;
import app.weather.util.LottieAnimations;
import app.weather.util.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class HourlyForecastAdapter extends RecyclerView.Adapter {

    public final ActivityWeatherHourly activity;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat timeFormat;
    public boolean isDaytime;
    public TempCurveData curveData;
    /**
     * Rows at or before this index count as today and keep their date label invisible.
     */
    public int todayIndex;
    public final ArrayList items = new ArrayList();
    /**
     * stickyLeft and stickyRight bound a horizontal band. A header item whose left edge lies
     * strictly inside it sets stickyHidden.
     */
    public int stickyLeft;
    public int stickyRight;
    /**
     * HeaderEntry list. The loop overwrites the sticky title for every entry already passed, so
     * the title shows the furthest one only if entries are in ascending offset order.
     */
    public ArrayList headers = new ArrayList();
    /**
     * Horizontal scroll position in pixels, built only from summed dx, so it matches the list only
     * if the list is at its start when the listener begins receiving events.
     */
    public int scrollOffset = 0;
    public MarqueeText stickyText;
    public LinearLayout stickyHeader;
    /**
     * Keeps its last value when the next header's item is not laid out, because it is written only
     * when that view is found.
     */
    public boolean stickyHidden = false;
    public boolean useWeatherIcons = false;

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        @SuppressLint("CutPasteId")
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            try {
                // The offset is added before the empty-headers return so it stays correct even
                // while no headers exist.
                scrollOffset += dx;
                if (ListUtils.isEmpty(headers)) return;

                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();

                //  Show the text of the last header scrolled past in the sticky header
                for (int i = 0; i < headers.size(); i++) {
                    HeaderEntry item = (HeaderEntry) headers.get(i);
                    // Example: with header offsets 0 and 1200 and scrollOffset 1300, the title is
                    // set to the first header and then to the second, so the second wins.
                    if (item.offset <= scrollOffset) {
                        stickyText.setText(item.title);
                        stickyHeader.setVisibility(View.VISIBLE);
                    }
                    // The rest of the loop works with the next header, so the last entry only
                    // takes part in the title check.
                    if (i + 1 >= headers.size()) continue;

                    //  Swap between the sticky header and the label of the next header's item
                    item = (HeaderEntry) headers.get(i + 1);
                    View label = null;
                    // findViewByPosition returns null for rows not currently laid out, in which
                    // case the label stays null and stickyHidden is left as it was.
                    if ((item.position > 0) && lm != null) {
                        View itemView = lm.findViewByPosition(item.position);
                        if (itemView != null) {
                            label = itemView.findViewById(R.id.item_ll);

                            if ((itemView.getLeft() > stickyLeft) && (itemView.getLeft() < stickyRight))
                                stickyHidden = true;
                            else stickyHidden = false;
                        }
                    }

                    // 70 dp converted to pixels. Example: at 3x density the margin is 210 px, so
                    // for a next header at offset 1000 the sticky header hides and the item's own
                    // label shows while scrollOffset is between 790 and 1210.
                    float margin = DimenUtils.dpToPx(70.0f);
                    if (((item.offset - margin) < scrollOffset) && (scrollOffset < (item.offset + margin))) {
                        stickyHeader.setVisibility(View.INVISIBLE);
                        if (label != null) label.setVisibility(View.VISIBLE);
                    } else {
                        if (label != null) label.setVisibility(View.INVISIBLE);
                    }

                    View nextLabel = null;
                    // Looks at the item right after the header's item, bounded by the item count.
                    if ((item.position + 1 > 0) && (item.position + 1 < items.size()) && (lm != null)) {
                        View itemView = lm.findViewByPosition(item.position + 1);
                        if (itemView != null) {
                            nextLabel = itemView.findViewById(R.id.item_ll);
                        }
                    }
                    // If the header is not yet reached, the following label is shown unless the
                    // header item sits inside the sticky band.
                    if (item.offset <= scrollOffset) {  //  header already scrolled past
                        if (nextLabel != null) nextLabel.setVisibility(View.INVISIBLE);
                    } else if (nextLabel != null) {
                        if (stickyHidden) nextLabel.setVisibility(View.INVISIBLE);
                        else nextLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
            catch (Exception e) { e.printStackTrace(); }
        }
    };


    public HourlyForecastAdapter(ActivityWeatherHourly activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return ((HourlyForecast) items.get(i)).time;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HourlyViewHolder hourlyViewHolder = (HourlyViewHolder) holder;
        HourlyForecast hourlyForecast = (HourlyForecast) items.get(position);
        LayoutWeatherHourlyItemBinding binding = hourlyViewHolder.binding;

        binding.itemTvTime.setText(timeFormat.format(new Date(hourlyForecast.time)));
        // The time is formatted a second time into str so it can be compared against the midnight
        // forms below.
        String str = timeFormat.format(new Date(hourlyForecast.time));

        // Today's rows still get the today text, but it stays invisible.
        if (position <= todayIndex) {
            binding.itemTvDate.setText(activity.getString(R.string.word_today));
            binding.itemTvDate.setVisibility(View.INVISIBLE);
        } else {
            //  the date label is shown only at midnight
            if ("00:00".equals(str) || "12 AM".equals(str)) {
                // Only the literal forms "00:00" and "12 AM" count as midnight, so this works only
                // if timeFormat produces one of them. Both branches set the date text; only its
                // visibility differs.
                str = DateUtils.formatDate(hourlyForecast.time, dateFormat);
                binding.itemTvDate.setText(str);
                binding.itemTvDate.setVisibility(View.VISIBLE);
            } else {
                str = DateUtils.formatDate(hourlyForecast.time, dateFormat);
                binding.itemTvDate.setText(str);
                binding.itemTvDate.setVisibility(View.INVISIBLE);
            }
        }

        // The pill background follows the current theme and is chosen again on every bind.
        binding.itemTvDate.setBackgroundResource(
            AppSettings.isLightTheme() ? R.drawable.shape_date_day : R.drawable.shape_date_night);

        // Takes the data point passed as 26 to getDataPoint, parses it as a double and truncates
        // it. A missing point counts as 0, which keeps the label hidden, and a non-numeric value
        // throws NumberFormatException.
        int prec = (int) (hourlyForecast.getDataPoint(26) == null ? 0 : Double.parseDouble(hourlyForecast.getDataPoint(26).value));
        int weather_code = hourlyForecast.weatherCode;
        if ((prec >= 10) && WeatherUtils.isPrecipitationCode(weather_code)) {
            binding.itemTvProb.setVisibility(View.VISIBLE);
            String probStr = prec + "%";
            binding.itemTvProb.setText(probStr);
        } else {
            binding.itemTvProb.setVisibility(View.INVISIBLE);
        }

        //  animated vs static weather icons
        if (useWeatherIcons) {
            String file = LottieAnimations.getAnimationFileName(weather_code);
            // The tag stores the file name last loaded into this view. The load runs only when the
            // new name is not the same object as the stored one, which avoids restarting the
            // animation on a rebind.
            if (binding.itemIvHour.getTag() != file) {
                binding.itemIvHour.setTag(file);
                LottieAnimations.loadAnimation(binding.itemIvHour, file);
            }
        }
        else {
            int resource_id = hourlyForecast.iconRes;
            // Only the first row in daytime swaps weather codes 1 and 3 for fixed sun drawables;
            // every other case uses the forecast's iconRes.
            if (position == 0) {
                if (this.isDaytime) {
                    if (weather_code == 1)
                        binding.itemIvHour.setImageResource(R.drawable.ic_sun);
                    else if (weather_code == 3)
                        binding.itemIvHour.setImageResource(R.drawable.ic_sun_cloudy);
                    else
                        binding.itemIvHour.setImageResource(resource_id);
                }
                else
                    binding.itemIvHour.setImageResource(resource_id);
            }
            else {
                binding.itemIvHour.setImageResource(resource_id);
            }
        }

        // Curve settings are applied again on every bind because holders are recycled between
        // positions.
        binding.itemCurveTemp.setCurveData(curveData, position);
        binding.itemCurveTemp.setCurveSteps(8);
        binding.itemCurveTemp.setCurveTextColor(Color.WHITE);
        binding.itemCurveTemp.setCurveTextColor2(Color.WHITE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_weather_hourly_item, viewGroup, false);
        return new HourlyViewHolder(view);
    }

    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final LayoutWeatherHourlyItemBinding binding;

        public HourlyViewHolder(View view) {
            super(view);
            this.binding = LayoutWeatherHourlyItemBinding.bind(view);
        }
    }
}
