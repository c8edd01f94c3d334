package suninfo;

import android.view.View;

import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;

/** A tap on the sun's path brings the sun screen back to the present moment. */
public final class SunMovePathClickListener implements View.OnClickListener {
    public final SunInfoActivity activity;

    public SunMovePathClickListener(SunInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initCity(System.currentTimeMillis());
        activity.updateSunInfoViews();
    }
}
