package menu;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;

import java.util.Calendar;

/**
 * The "more" menu of the moon phase screen. Its one entry sets the night time: the menu closes,
 * a time picker opens, and the moon is shown at the picked time of today in the place's zone.
 */
public final class MoonPhaseMenuListener implements AdapterView.OnItemClickListener {
    public final MoonPhaseActivity activity;
    public final ListPopupWindow popup;

    public MoonPhaseMenuListener(MoonPhaseActivity activity, ListPopupWindow popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();
        Calendar time = Calendar.getInstance(activity.timeZone);
        new TimePickerDialog(activity, (picker, hourOfDay, minute) -> {
            time.set(Calendar.HOUR_OF_DAY, hourOfDay);
            time.set(Calendar.MINUTE, minute);
            time.set(Calendar.SECOND, 0);
            activity.showTime(time.getTimeInMillis());
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
    }
}
