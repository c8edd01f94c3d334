package scroll;

import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.base.R;

/**
 * The settings list's scroll: the screen's title bar casts a shadow while rows are scrolled under
 * it.
 */
public final class SettingScrollListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View title = view.getRootView().findViewById(R.id.title_view);
        if (title != null) {
            title.setElevation(scrollY > 0
                    ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, view.getResources().getDisplayMetrics())
                    : 0f);
        }
    }
}
