package scroll;

import android.util.TypedValue;

import androidx.core.widget.NestedScrollView;

import com.fenvaro.weather.base.ui.activity.ActivityAlwaysReadyBase;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;

/**
 * The always-ready screen's content scroll (type 1 for the base screen, 2 for the app's screen):
 * the title bar casts a shadow while content is scrolled under it.
 */
public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
    public final int type;
    public final Object target;

    public ScrollChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ActivityAlwaysReadyBase activity = (ActivityAlwaysReadyBase) target;
        float elevation = scrollY > 0
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, view.getResources().getDisplayMetrics())
                : 0f;
        ((ActivityAlwaysReadyBaseBinding) activity.binding).titleView.getRoot().setElevation(elevation);
    }
}
