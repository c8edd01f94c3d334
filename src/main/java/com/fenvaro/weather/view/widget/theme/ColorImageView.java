/*
 * Records theme attributes from android:src and android:tint. On setTheme, it resolves the source
 * to a drawable in the given theme and sets it as the image, then passes the tint attribute to
 * ThemeUtils.applyTint.
 */
package com.fenvaro.weather.view.widget.theme;

import E3.Themeable;

import F3.ThemeUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ColorImageView extends AppCompatImageView implements Themeable {

    /**
     * A value of -1 marks an attribute not recorded from the layout, and its step in setTheme is
     * skipped.
     */
    public int themeSrcAttr = -1;
    public int themeTintAttr = -1;


    public ColorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeSrcAttr = ThemeUtils.readAttr(attrs, android.R.attr.src);
        themeTintAttr = ThemeUtils.readAttr(attrs, android.R.attr.tint);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeSrcAttr != -1) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{themeSrcAttr});
            // TypedArray.getDrawable returns null when the theme does not define the attribute,
            // and setImageDrawable(null) then clears the image.
            Drawable drawable = array.getDrawable(0);
            ((ImageView) getView()).setImageDrawable(drawable);
            array.recycle();
        }
        // Tint is applied after the image is replaced, so it reaches the new drawable.
        if (themeTintAttr != -1) {
            ThemeUtils.applyTint(this, theme, themeTintAttr);
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
