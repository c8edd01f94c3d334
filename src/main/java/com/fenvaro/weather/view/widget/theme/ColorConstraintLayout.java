/*
 * Records the theme attribute from the layout's android:background and, when setTheme is called,
 * hands it with the theme to ThemeUtils.applyDrawable to restyle this layout.
 */
package com.fenvaro.weather.view.widget.theme;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import E3.Themeable;

import F3.ThemeUtils;

public class ColorConstraintLayout extends ConstraintLayout implements Themeable {

    /**
     * -1 means no theme attribute was recorded, so setTheme does nothing.
     */
    public int themeBackgroundAttr = -1;

    public ColorConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeBackgroundAttr = ThemeUtils.readAttr(attrs, android.R.attr.background);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeBackgroundAttr != -1) {
            ThemeUtils.applyDrawable(this, theme, themeBackgroundAttr);
        }

    }

    @Override
    public View getView() {
        return this;
    }
}
