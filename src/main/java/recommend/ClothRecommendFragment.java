/*
 * Inflates the clothing layout, looks up the report for the "cityId" argument and fills three text
 * views from the first health index of type "coat". When the report has outdated flags for the
 * mask 16, the fragment registers a listener and requests an update. The view is filled at once
 * from the indices already held, and filled again when the update succeeds. The listener is
 * removed in onDestroyView, so that later callbacks do not write into a view that has been
 * dropped.
 */
package recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvaro.weather.R;

import fenvaro.lib.weather.weather_data.WeatherDataManager;
import fenvaro.lib.weather.weather_data.WeatherReport;
import forecast.HealthIndex;

/**
 * The clothing advice for the city given as "cityId": its coat index, by name, level and advice.
 * Outdated health indices are asked for and shown when they arrive. A city without a report, or a
 * report without that index, shows nothing.
 */
public final class ClothRecommendFragment extends Fragment {
    private static final String TYPE_COAT = "coat";

    private WeatherReport report;
    private WeatherReport.UpdateListener updateListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_fragment_cloth_recommend, container, false);
        // A missing argument reads as -1. When no report is found, nothing is filled and the
        // layout keeps its defaults.
        report = WeatherDataManager.getReport(requireArguments().getInt("cityId", -1));
        if (report != null) {
            // A non-zero result is passed unchanged to update as the flags to fetch. A result of 0
            // means no update and no listener.
            int missingFlags = report.getOutdatedFlags(16);
            if (missingFlags != 0) {
                updateListener = new WeatherReport.UpdateListener() {
                    @Override
                    public void onUpdateSucceed(int flags) {
                        // Each success re-reads report.healthIndices, whatever flags it reports. A
                        // failure leaves the text shown earlier.
                        showCoat(view);
                    }

                    @Override
                    public void onUpdateFailed(int flags, boolean partial) {
                    }
                };
                report.addUpdateListener(updateListener);
                report.update(missingFlags, true);
            }
            // Runs whether or not an update was requested, so the current indices show while the
            // update is still pending.
            showCoat(view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is set only on the path where report was non-null, so report is safe to
        // dereference here.
        if (updateListener != null) {
            report.removeUpdateListener(updateListener);
        }
    }

    private void showCoat(View view) {
        // The first "coat" entry wins. Without one, the texts keep whatever they showed before.
        for (HealthIndex index : report.healthIndices) {
            if (TYPE_COAT.equals(index.type)) {
                ((TextView) view.findViewById(R.id.cloth_title_tv)).setText(index.title);
                ((TextView) view.findViewById(R.id.cloth_level_tv)).setText(index.value);
                ((TextView) view.findViewById(R.id.cloth_advice_tv)).setText(index.description);
                break;
            }
        }
    }
}
