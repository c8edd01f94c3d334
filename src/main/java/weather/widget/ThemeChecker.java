package weather.widget;

import android.util.SparseArray;

import app.widget.provider.WidgetProviderInfo;
import app.widget.remote.WidgetTheme;

/** Whether a widget theme is in use. */
public final class ThemeChecker {

    private ThemeChecker() {
    }

    /** True when some widget shows the theme. */
    public static boolean isInUse(WidgetTheme theme) {
        SparseArray<WidgetTheme> themes = WidgetProviderInfo.themeByWidgetId;
        for (int i = 0; i < themes.size(); i++) {
            if (theme.equals(themes.valueAt(i))) {
                return true;
            }
        }
        return false;
    }
}
