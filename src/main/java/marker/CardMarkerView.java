package marker;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fenvaro.weather.R;

import app.weather.ui4.WeatherAnimations;

/**
 * The card a chart shows over one of its entries: a value text and, for some charts, an icon (the
 * weather of the hour, or an arrow turned to the wind direction). Its layout holds the TextView
 * marker_value and optionally the ImageView marker_icon.
 */
public class CardMarkerView extends CardView {

    /** Which edge of the marker sits on which edge of the entry: BOTTOM_TOP puts it above. */
    public enum MarkerAnchor {
        BOTTOM_TOP, TOP_BOTTOM, CENTER
    }

    public MarkerAnchor anchor = MarkerAnchor.BOTTOM_TOP;
    public int markerWidth = FrameLayout.LayoutParams.WRAP_CONTENT;
    public int markerHeight = FrameLayout.LayoutParams.WRAP_CONTENT;
    /** Extra vertical gap between the marker and its entry, pixels. */
    public int offset;
    public ObjectAnimator showAnimator;
    public ObjectAnimator hideAnimator;
    public final TextView valueView;
    public final ImageView iconView;

    public CardMarkerView(Context context, int layoutRes) {
        this(context, layoutRes, 0);
    }

    public CardMarkerView(Context context, int layoutRes, int offset) {
        super(context);
        this.offset = offset;
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        valueView = findViewById(R.id.marker_value);
        iconView = findViewById(R.id.marker_icon);
    }

    /** Sets (and returns, to be tuned further) the animator that shows the marker. */
    public ObjectAnimator showAnimator(PropertyValuesHolder... values) {
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(this, values);
        return showAnimator;
    }

    public ObjectAnimator createShowAnimator(PropertyValuesHolder... values) {
        return showAnimator(values);
    }

    /** Places the marker on the entry's area within the chart, per the anchor. */
    public void placeAt(Rect area) {
        int width = markerWidth > 0 ? markerWidth : getMeasuredWidth();
        int height = markerHeight > 0 ? markerHeight : getMeasuredHeight();
        float x = area.centerX() - width / 2.0f;
        float y;
        switch (anchor) {
            case TOP_BOTTOM:
                y = area.bottom + offset;
                break;
            case CENTER:
                y = area.centerY() - height / 2.0f;
                break;
            default:
                y = area.top - height - offset;
                break;
        }
        setX(x);
        setY(y);
    }

    private void setText(String text) {
        if (valueView != null) {
            valueView.setText(text);
        }
    }

    /** The temperature text and the icon of the hour's weather. */
    public void updateWithWeather(Rect area, String text, int weatherCode) {
        placeAt(area);
        setText(text);
        if (iconView != null) {
            try {
                iconView.setImageResource(WeatherAnimations.getStaticIconRes(weatherCode));
            } catch (Resources.NotFoundException e) {
                iconView.setImageDrawable(null);
            }
        }
    }

    public void showWithIcon(Rect area, String text, int weatherCode) {
        updateWithWeather(area, text, weatherCode);
    }

    /** A number to two decimals, shown as a whole number when it has no fraction. */
    public void updateValue(Rect area, float value) {
        placeAt(area);
        float shown = Math.round(value * 100) / 100f;
        setText(shown == (int) shown ? String.valueOf((int) shown) : String.valueOf(shown));
    }

    public void showValue(Rect area, float value) {
        updateValue(area, value);
    }

    /** A text for a value (the UV index). */
    public void updateText(Rect area, String text, float value) {
        placeAt(area);
        setText(text);
    }

    /** A text and the icon turned to the given direction, degrees (the wind). */
    public void updateText(Rect area, String text, double degrees) {
        placeAt(area);
        setText(text);
        if (iconView != null) {
            iconView.setRotation((float) degrees);
        }
    }

    public void showWithValue(Rect area, String text, float value) {
        updateText(area, text, value);
    }

    public void showWithValue(Rect area, String text, double degrees) {
        updateText(area, text, degrees);
    }

    /** Shows the marker, with its show animation when there is one. */
    public void reveal() {
        setVisibility(View.VISIBLE);
        if (showAnimator != null) {
            showAnimator.start();
        }
    }

    /** Hides the marker, with its hide animation when there is one. */
    public void dismiss() {
        if (hideAnimator != null) {
            hideAnimator.start();
        } else {
            setVisibility(View.INVISIBLE);
        }
    }
}
