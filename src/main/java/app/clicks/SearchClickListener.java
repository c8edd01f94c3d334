package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.fenvaro.weather.base.databinding.ActivityCitiesSearchBaseBinding;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherManageBase;
import com.fenvaro.weather.ui.activity.ActivityLocationSearch;

/**
 * The search fields of the city screens. Type 3, the city search screen: a tap on the search text
 * focuses it and opens the keyboard. Type 8, the manage screen: a tap on its search row opens the
 * city search, whose result (a city added) comes back under START_SEARCH.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SearchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 3: {
                ActivityCitiesSearchBase activity = (ActivityCitiesSearchBase) target;
                View field = ((ActivityCitiesSearchBaseBinding) activity.binding).viewSearchTv;
                field.requestFocus();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            default: {
                ActivityWeatherManageBase activity = (ActivityWeatherManageBase) target;
                activity.startActivityForResult(new Intent(activity, ActivityLocationSearch.class), ActivityWeatherManageBase.START_SEARCH);
                break;
            }
        }
    }
}
