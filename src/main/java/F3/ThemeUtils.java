package F3;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Helpers of the themeable views: which theme attribute an XML attribute names, and applying it. */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /**
     * The theme attribute that the XML value of {@code attr} refers to ("?attr/name"), or -1 when
     * the attribute is absent or holds a plain value.
     */
    public static int readAttr(AttributeSet attrs, int attr) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) != attr) {
                continue;
            }
            String value = attrs.getAttributeValue(i);
            if (value != null && value.startsWith("?")) {
                try {
                    return Integer.parseInt(value.substring(1));
                } catch (NumberFormatException e) {
                    return -1;
                }
            }
            return -1;
        }
        return -1;
    }

    /** Sets the drawable that {@code themeAttr} resolves to in {@code theme} as the view's background. */
    public static void applyDrawable(View view, Resources.Theme theme, int themeAttr) {
        TypedArray array = theme.obtainStyledAttributes(new int[]{themeAttr});
        view.setBackground(array.getDrawable(0));
        array.recycle();
    }

    /** Tints the image of {@code view} with the colour that {@code themeAttr} resolves to in {@code theme}. */
    public static void applyTint(ImageView view, Resources.Theme theme, int themeAttr) {
        TypedArray array = theme.obtainStyledAttributes(new int[]{themeAttr});
        ColorStateList tint = array.getColorStateList(0);
        ImageViewCompat.setImageTintList(view, tint);
        array.recycle();
    }
}
