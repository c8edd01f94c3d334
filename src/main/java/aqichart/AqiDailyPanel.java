package aqichart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.air.model.AqiDailyItem;

/**
 * The detail of the AQI day selected in AqiDailyHolder: its date and its average, highest and
 * lowest AQI. The formats take the place's time zone.
 */
public class AqiDailyPanel extends AppCompatTextView {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, MMM d", Locale.getDefault());
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /** The position of the selected day in the holder's list. */
    public int position;
    /** The selected day; null shows nothing. */
    public AqiDailyItem item;

    public AqiDailyPanel(Context context) {
        super(context);
    }

    public AqiDailyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the selected day. */
    public void refresh() {
        if (item == null) {
            setText("");
            return;
        }
        setText(dateFormat.format(new Date(item.time)) + "  AQI " + item.avgAqi + " (" + item.minAqi + " - " + item.maxAqi + ")");
    }
}
