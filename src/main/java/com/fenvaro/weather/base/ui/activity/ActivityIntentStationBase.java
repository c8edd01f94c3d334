package com.fenvaro.weather.base.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.ActivityRunnable;
import app.weather.ui.AppSettings;
import events.ListenerRegistry;

/**
 * Where shortcuts, widgets and notifications point: passes their intent on, with its extras, to
 * the main screen, or, while no city is saved, to the manage screen when the widget asks for it
 * and to the launch screen otherwise. Shows nothing itself.
 */
public abstract class ActivityIntentStationBase extends AppCompatActivity {

    public abstract Class<? extends Activity> getMainClass();

    public abstract Class<? extends Activity> getLauncherClass();

    public abstract Class<? extends Activity> getManageClass();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent incoming = getIntent();
        Class<? extends Activity> target;
        if (AppSettings.areCitiesExist()) {
            target = getMainClass();
        } else if (incoming.getBooleanExtra("to_manager_activity", false)) {
            target = getManageClass();
        } else {
            target = getLauncherClass();
        }
        Intent next = new Intent(this, target);
        if (incoming.getExtras() != null) {
            next.putExtras(incoming);
        }
        // A main screen already running is brought to the front instead of a second instance, and
        // its registered plugin is handed the extras.
        next.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(next);
        if (target == getMainClass() && !ListenerRegistry.listeners.isEmpty()) {
            new ActivityRunnable(5, this).run();
        } else {
            finish();
        }
        overridePendingTransition(0, 0);
    }
}
