package app.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvaro.weather.R;

/**
 * Stands in for the air quality module's host fragment (under the name the renamed sources give
 * it), which the sources lack: a title above an empty page container (R.id.fl_show) that the
 * page fragments go in; it shows no progress. The theme comes from the argument "IS_DARK_THEME".
 */
public class CrashReportingCore extends Fragment {
    public TextView titleView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(inflater.getContext());
        root.addView(titleView);
        FrameLayout pages = new FrameLayout(inflater.getContext());
        pages.setId(R.id.fl_show);
        root.addView(pages, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    public boolean isDarkTheme() {
        Bundle arguments = getArguments();
        return arguments != null && arguments.getBoolean("IS_DARK_THEME");
    }

    public void showProgress(boolean show) {
    }
}
