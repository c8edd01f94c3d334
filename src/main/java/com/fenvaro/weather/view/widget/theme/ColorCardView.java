/*
 * Keeps the theme attribute behind the layout's android:background and, when setTheme is called,
 * resolves it in that theme and applies the color as the card background.
 */
package com.fenvaro.weather.view.widget.theme;

import E3.Themeable;

import F3.ThemeUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * Description 根据主题设置背景色的CardView
 */
public class ColorCardView extends CardView implements Themeable {

    /**
     * -1 means no theme attribute was recorded, and setTheme then leaves the card unchanged.
     */
    public int themeBackgroundAttr = -1;

    public ColorCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeBackgroundAttr = ThemeUtils.readAttr(attrs, android.R.attr.background);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeBackgroundAttr != -1) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{themeBackgroundAttr});
            // Falls back to white when the theme gives the attribute no color.
            int backgroundColor = array.getColor(0, Color.WHITE);
            ((ColorCardView) getView()).setCardBackgroundColor(backgroundColor);
            // TypedArray instances are pooled, so each one is recycled once its value is read.
            array.recycle();
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
