package com.fenvaro.weather.base.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenvaro.weather.base.databinding.ActivityMarsNowBinding;
import com.fenvaro.weather.base.ui.BaseActivity;

/**
 * The Mars weather page opened from the main menu; its daily list (rvMarsDaily) is shown by the
 * page's click dispatcher, and its back button leaves the page.
 */
public class ActivityMarsNow extends BaseActivity<ActivityMarsNowBinding> {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, ActivityMarsNow.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
