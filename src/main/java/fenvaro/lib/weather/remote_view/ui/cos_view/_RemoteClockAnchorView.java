package fenvaro.lib.weather.remote_view.ui.cos_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.weather.R;

/**
 * Marks where a widget theme shows a clock: the widget draws a live clock (layoutId, a remote
 * layout holding the TextClock wrv_clock_tv) in its place, with this view's text size and colour.
 */
public class _RemoteClockAnchorView extends AppCompatTextView {
    public int layoutId = R.layout.wrv_ui_clock;

    public _RemoteClockAnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
