package quavitia.moon.common_ui.horoscope.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import quavitia.moon.common.ui.databinding.ConHoroscopeHolderViewBinding;

/**
 * The main screen's horoscope card: today's prediction (title and text, a spinner while it loads)
 * and the lucky colour and number. Whoever loads the horoscope fills in {@link #binding}.
 */
public class ConHoroscopeHolderView extends FrameLayout {

    public final ConHoroscopeHolderViewBinding binding;

    public ConHoroscopeHolderView(Context context) {
        this(context, null);
    }

    public ConHoroscopeHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConHoroscopeHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ConHoroscopeHolderViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
