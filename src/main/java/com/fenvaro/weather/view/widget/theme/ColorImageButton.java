/*
 * Records theme attributes from the layout's android:src and android:tint. On setTheme, it
 * reapplies each recorded attribute from the given theme through ThemeUtils, the source drawable
 * first and then the tint.
 */
package com.fenvaro.weather.view.widget.theme;

import E3.Themeable;

import F3.ThemeUtils;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

public class ColorImageButton extends AppCompatImageButton implements Themeable {

    /**
     * Each attribute field stays -1 when none was recorded, and setTheme then skips that step on
     * its own.
     */
    public int themeSrcAttr = -1;
    public int themeTintAttr = -1;

    public ColorImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeSrcAttr = ThemeUtils.readAttr(attrs, android.R.attr.src);
        themeTintAttr = ThemeUtils.readAttr(attrs, android.R.attr.tint);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeSrcAttr != -1) {
            ThemeUtils.applyDrawable(this, theme, themeSrcAttr);
        }
        // Tint runs after the source, so it is applied with the image as just set.
        if (themeTintAttr != -1) {
            ThemeUtils.applyTint(this, theme, themeTintAttr);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
