/*
 * Starts an online city search when the search field's keyboard action is submitted, using the
 * trimmed text. Blank input shows a prompt toast instead, and editor actions other than search and
 * done are left to default handling.
 */
package app.callbacks2;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;

import app.weather.util.ListUtils;

public final class CitySearchEditorListener implements TextView.OnEditorActionListener {
    public final ActivityCitiesSearchBase activity;

    public CitySearchEditorListener(ActivityCitiesSearchBase activityCitiesSearchBase) {
        this.activity = activityCitiesSearchBase;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = ActivityCitiesSearchBase.IS_ADD_NEW_LOCATION;
        ActivityCitiesSearchBase activityCitiesSearchBase = activity;
        // Throws NullPointerException here if no activity was given.
        activityCitiesSearchBase.getClass();
        // Only the search and done actions are handled
        if (i != 3 && i != 6) {
            // Returning false lets the text view apply its own default handling for this action.
            return false;
        }
        // Trimming makes whitespace-only input count as empty, and "  Oslo " searches for "Oslo".
        String trim = textView.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            try {
                // Duration 0 is Toast.LENGTH_SHORT. Any failure while showing the toast is printed
                // and ignored.
                Toast.makeText(activityCitiesSearchBase, activityCitiesSearchBase.getString(R.string.string_enter_city_message), 0).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The keyboard is hidden before the search starts.
            ListUtils.hideKeyboard(activityCitiesSearchBase);
            activityCitiesSearchBase.searchCitiesOnline(trim);
        }
        // The action is consumed in both branches, whether or not a search ran.
        return true;
    }
}
