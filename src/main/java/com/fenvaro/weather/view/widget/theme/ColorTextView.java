/*
 * Records theme attributes for background, text color and compound-drawable tint from the layout.
 * When setTheme is called, it applies each recorded one from the given theme. The background goes
 * through ThemeUtils, the text color is set directly, and the tint color filters every compound
 * drawable. The view also always reports itself as focused.
 */
package com.fenvaro.weather.view.widget.theme;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import E3.Themeable;

import F3.ThemeUtils;

public class ColorTextView extends AppCompatTextView implements Themeable {

    public int themeBackgroundAttr = -1;
    public int themeTextColorAttr = -1;
    /**
     * Each field is -1 when its attribute was not recorded, and its step in setTheme is skipped
     * independently.
     */
    public int themeDrawableTintAttr = -1;

    public ColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeBackgroundAttr = ThemeUtils.readAttr(attrs, android.R.attr.background);
        themeTextColorAttr = ThemeUtils.readAttr(attrs, android.R.attr.textColor);
        themeDrawableTintAttr = ThemeUtils.readAttr(attrs, android.R.attr.drawableTint);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeBackgroundAttr != -1) {
            ThemeUtils.applyDrawable(this, theme, themeBackgroundAttr);
        }
        if (themeTextColorAttr != -1) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{themeTextColorAttr});
            // Defaults to 0, which is fully transparent, when the theme gives no color.
            int textColor = array.getColor(0, 0);
            ((TextView) getView()).setTextColor(textColor);
            array.recycle();
        }
        if (themeDrawableTintAttr != -1) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{themeDrawableTintAttr});
            int color = array.getColor(0, 0);
            // The array holds the left, top, right and bottom drawables, and empty slots are null
            // and skipped.
            Drawable[] drawables = ((TextView) getView()).getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    // SRC_ATOP colors only the drawable's opaque pixels, so each icon keeps its
                    // shape and takes the tint color.
                    drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                }
            }
            array.recycle();
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Reports focus whatever the real focus state is. Being final, subclasses cannot change this.
     */
    @Override
    public final boolean isFocused() {
        return true;
    }
}
