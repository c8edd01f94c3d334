package clicks;

import android.view.View;

import com.fenvaro.weather.base.databinding.ActivityDatasourceSwitchBaseBinding;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;

/**
 * The Open Weather radio button of the data source screen (type 10): it picks the source as a tap
 * on its card does, like the other two sources' buttons.
 */
public final class RadioClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RadioClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ActivitySwitchDatasourceBase activity = (ActivitySwitchDatasourceBase) target;
        ((ActivityDatasourceSwitchBaseBinding) activity.binding).owCard.callOnClick();
    }
}
