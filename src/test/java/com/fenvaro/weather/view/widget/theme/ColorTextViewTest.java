/*
 * A Robolectric test builds a ColorTextView without XML and sets the attribute its XML would name.
 * It checks that setTheme resolves that attribute in the given theme and uses it as the text
 * colour, first for the dark Material theme, then for the light one. resolve reads the same
 * attribute straight from each theme to give the expected colours.
 */
package com.fenvaro.weather.view.widget.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A themed text view takes its text colour from the theme it is given, from the attribute its XML names. */
@RunWith(RobolectricTestRunner.class)
public class ColorTextViewTest {

    /**
     * Reads one attribute from the theme as a colour, with 0 when it is unset, and recycles the
     * TypedArray once the value is read.
     */
    private static int resolve(Resources.Theme theme, int attr) {
        TypedArray array = theme.obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }

    @Test
    public void setThemeRecoloursTheTextFromTheNamedThemeAttribute() {
        Context context = RuntimeEnvironment.getApplication();
        // Left -1 by the constructor without XML; "?android:attr/colorForeground" in XML sets it.
        ColorTextView view = new ColorTextView(context, null);
        view.themeTextColorAttr = android.R.attr.colorForeground;

        Resources.Theme dark = context.getResources().newTheme();
        dark.applyStyle(android.R.style.Theme_Material, true);
        Resources.Theme light = context.getResources().newTheme();
        light.applyStyle(android.R.style.Theme_Material_Light, true);
        int darkColor = resolve(dark, android.R.attr.colorForeground);
        int lightColor = resolve(light, android.R.attr.colorForeground);
        // The two themes must give different colours, or a view that ignored setTheme could still
        // pass.
        assertNotEquals(darkColor, lightColor);

        view.setTheme(dark);
        assertEquals(darkColor, view.getCurrentTextColor());
        // Switching to the second theme checks that a later setTheme replaces the colour the first
        // one set.
        view.setTheme(light);
        assertEquals(lightColor, view.getCurrentTextColor());
    }
}
