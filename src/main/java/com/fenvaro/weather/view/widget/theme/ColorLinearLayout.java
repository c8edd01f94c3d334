/*
 * Records the theme attribute behind android:background and reads a cross-fade flag from the
 * layout. When setTheme is called, it resolves the attribute to a drawable in the new theme. With
 * cross-fade on and a background present, it fades from the old background to the new one.
 * Otherwise it swaps the background at once and also passes the attribute to
 * ThemeUtils.applyDrawable.
 */
package com.fenvaro.weather.view.widget.theme;

import E3.Themeable;

import F3.ThemeUtils;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import g3.Styleables;

/**
 * Description 根据主题设置背景的LinearLayout，可渐变切换背景
 */
public class ColorLinearLayout extends LinearLayout implements Themeable {

    public int themeBackgroundAttr = -1;

    /**
     * The field starts false, but the constructor reads it with a default of true, so cross-fade
     * is on unless the layout sets the first attribute of the styleable to false.
     */
    public boolean crossFadeBackground = false;

    public ColorLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeBackgroundAttr = ThemeUtils.readAttr(attrs, android.R.attr.background);
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.COLOR_LINEAR_LAYOUT);
        crossFadeBackground = ta.getBoolean(0, true);
        ta.recycle();
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeBackgroundAttr != -1) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{themeBackgroundAttr});
            Drawable newDrawable = array.getDrawable(0);
            if (crossFadeBackground) {
                Drawable currBackground = getView().getBackground();
                if (currBackground != null) {
                    // The current background, which may be an earlier transition, becomes the
                    // first layer, and the new drawable becomes the second.
                    TransitionDrawable background = new TransitionDrawable(new Drawable[]{
                            currBackground, newDrawable
                    });
                    // Fades to the new drawable over 200 ms.
                    background.startTransition(200);
                    getView().setBackground(background);
                } else {
                    getView().setBackground(newDrawable);
                }
            } else {
                getView().setBackground(newDrawable);
            }
            // Recycled only after the drawable has been taken and applied.
            array.recycle();
            if (!crossFadeBackground) {
                ThemeUtils.applyDrawable(this, theme, themeBackgroundAttr);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }


}
