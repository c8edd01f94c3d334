/*
 * A plain View that records the theme attribute behind android:background. When setTheme is
 * called, it resolves that attribute in the new theme and fades from the current background to the
 * resulting drawable, or sets it directly when there is no current background.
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

public class ColorView extends View implements Themeable {

    /**
     * -1 means no theme attribute was recorded, and setTheme then leaves the background alone.
     */
    public int themeBackgroundAttr = -1;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeBackgroundAttr = ThemeUtils.readAttr(attrs, android.R.attr.background);
    }

    @Override
    public void setTheme(Resources.Theme theme) {
        if (themeBackgroundAttr != -1) {
            TypedArray array = theme.obtainStyledAttributes(new int[]{themeBackgroundAttr});
            // May be null when the theme does not define the attribute.
            Drawable newDrawable = array.getDrawable(0);
            Drawable currBackground = getView().getBackground();
            if (currBackground != null) {
                // The current background, possibly a transition from an earlier call, becomes the
                // first layer, and the new drawable becomes the second.
                TransitionDrawable background = new TransitionDrawable(new Drawable[]{
                        currBackground, newDrawable
                });
                // The cross-fade from the old background to the new one takes 200 ms.
                background.startTransition(200);
                getView().setBackground(background);
            } else {
                // With no background to fade from, the new drawable is applied directly.
                getView().setBackground(newDrawable);
            }
            array.recycle();
        }
    }

    @Override
    public View getView() {
        return this;
    }
}
