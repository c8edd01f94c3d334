/*
 * Turns view clicks into screen actions, selected by the integer type fixed at construction. Types
 * 0 to 12 each have their own case, and any other value runs the radar reload on a
 * GoWeatherRadarLayout. The target is cast on every click to the class its case expects, so a
 * mismatched type and target fails with ClassCastException only when the view is clicked.
 */
package app.clicks;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogLauncher;
import events.ListenerRegistry;
import app.popups.CurrentWeatherPopup;
import app.vip.ui.VipFragment;
import app.weather.holder.CurrentHolder;
import app.weather.holder.UvIndexHolder;
import app.weather.ui3.ConstellationTypeDialog;
import app.weather.ui3.InfoDialog;

import fenvaro.lib.weather.weather_data.WeatherDataManager;

import com.fenvaro.air.ui.AqiFullMapHolder;
import com.fenvaro.promotion.ads.helper.AdActivityHelper;
import com.fenvaro.weather.base.ApplicationWeatherBase;
import com.fenvaro.weather.base.databinding.ActivityConstellationBaseBinding;
import com.fenvaro.weather.databinding.ActivityWeatherTrendBaseBinding;
import com.fenvaro.weather.base.ui.BaseActivity;
import com.fenvaro.weather.base.ui.activity.ActivityCitiesSearchBase;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherHourlyBase;
import com.fenvaro.weather.base.ui.activity.ActivityWeatherTrendBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase;
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase;
import com.fenvaro.weather.databinding.ActivityAlwaysReadyBaseBinding;
import com.fenvaro.weather.ui.activity.ActivityAlwaysReady;
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend;
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout;
import com.fenvaro.weather.view.radar.GoWeatherRadarView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Click listener that dispatches on {@code type} to the behaviour of the given target.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed per listener. It picks the case in onClick, and every value outside 0 to 12 goes to
     * the radar branch.
     */
    public final int type;
    /**
     * Held for the listener's lifetime and cast anew on each click.
     */
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 closes the activity hosting the map holder through finishAfterTransition,
            // which lets a return transition play first.
            case 0:
                ((Activity) ((AqiFullMapHolder) target).getContext()).finishAfterTransition();
                return;
            case 1:
                ((ActivityCitiesSearchBase) target).onBackPressed();
                return;
            // Type 2 makes the change button unclickable before opening the constellation picker,
            // so a quick second tap can't open it twice. Nothing in this case makes the button
            // clickable again.
            case 2: {
                ActivityConstellationBase base = (ActivityConstellationBase) target;
                ((ActivityConstellationBaseBinding) base.binding).itemChangeBtn.setClickable(false);
                Reference reference = new WeakReference<>(base);
                ActivityConstellationBase.ConstellationCallback listener =
                        new ActivityConstellationBase.ConstellationCallback(base);
                ConstellationTypeDialog dialog = new ConstellationTypeDialog();
                // The weak reference is read back immediately, so it yields the same activity.
                AppCompatActivity activity = (AppCompatActivity) reference.get();
                // isDestroyed guards against running a fragment transaction on an activity that is
                // already torn down.
                if (!activity.isDestroyed()) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                    // The callback is attached just before show, and only when the dialog is
                    // actually shown.
                    dialog.callback = listener;
                    dialog.show(transaction, "DialogConstellationType");
                }
                return;
            }
            case 3:
                ((ActivityWeatherHourlyBase) target).onBackPressed();
                return;
            // Type 4 scrolls the UV strip back to its start and tints the info icon with the
            // colour for the first UV value. A null or empty array leaves the tint alone.
            case 4: {
                ActivityWeatherTrendBase base = (ActivityWeatherTrendBase) target;
                ((ActivityWeatherTrendBaseBinding) base.binding).uvIndexScroll.smoothScrollTo(0, 0);
                float[] uvValues = base.uvIndexValues;
                if (uvValues != null && uvValues.length > 0) {
                    // The cast truncates, so a first value of 3.9 selects colour index 3.
                    int uvIndex = (int) uvValues[0];
                    ((ActivityWeatherTrendBaseBinding) base.binding).uvIndexInfo.setColorFilter(base.getUvColor(uvIndex));
                }
                return;
            }
            case 5: {
                ActivitySwitchDatasourceDetailBase base = (ActivitySwitchDatasourceDetailBase) target;
                int newDataSource = base.newDataSource;
                // Data is reset only when the user picked a different source: the source is set,
                // all data is reloaded, listeners registered under 12 are notified, and an
                // interstitial is shown. In every case the screen then closes.
                if (newDataSource != base.currentDataSource) {
                    WeatherDataManager.setDataSource(newDataSource);
                    WeatherDataManager.reloadAll();
                    ListenerRegistry.notifyChanged(12);
                    ApplicationWeatherBase instance = ApplicationWeatherBase.getInstance();
                    AdActivityHelper.Companion.getInstance(instance).showInterstitial(base);
                }
                base.onBackPressed();
                return;
            }
            // Types 6 and 7 reuse the click handlers of the two layouts, so tapping elsewhere
            // behaves exactly like tapping the layout itself.
            case 6:
                ((ActivitySwitchDatasourceBase<?>) target).binding.owLayout.callOnClick();
                return;
            case 7:
                ((ActivitySwitchDatasourceBase<?>) target).binding.wbLayout.callOnClick();
                return;
            // Type 8 toggles the umbrella box. For example, if umbrella, rain and snow are all
            // off, one click turns all three on. If rain was already on, only the umbrella
            // changes.
            case 8: {
                BaseActivity activity = (ActivityAlwaysReady) target;
                boolean umbrellaChecked = ((ActivityAlwaysReadyBaseBinding) activity.binding).umbrellaCheckBox.isChecked();
                ((ActivityAlwaysReadyBaseBinding) activity.binding).umbrellaCheckBox.setChecked(!umbrellaChecked);
                // umbrellaChecked holds the state before the toggle, so this branch runs only when
                // the box was just turned on.
                if (!umbrellaChecked) {
                    boolean rainChecked = ((ActivityAlwaysReadyBaseBinding) activity.binding).rainCheckBox.isChecked();
                    boolean snowChecked = ((ActivityAlwaysReadyBaseBinding) activity.binding).snowCheckBox.isChecked();
                    if (!rainChecked && !snowChecked) {
                        ((ActivityAlwaysReadyBaseBinding) activity.binding).rainCheckBox.setChecked(true);
                        ((ActivityAlwaysReadyBaseBinding) activity.binding).snowCheckBox.setChecked(true);
                    }
                }
                return;
            }
            case 9:
                ((ActivityWeatherTrend) target).showInfoFragment();
                return;
            // Type 10 opens the current weather popup, using the holder's item view context.
            case 10: {
                Context context = ((CurrentHolder) target).itemView.getContext();
                DialogLauncher.show(context, new CurrentWeatherPopup(context));
                return;
            }
            case 11: {
                // Type 11 passes InfoDialog only a weak reference to the item view's context.
                RecyclerView.ViewHolder holder = (UvIndexHolder) target;
                InfoDialog.show(new WeakReference<>(holder.itemView.getContext()));
                return;
            }
            case 12: {
                // getActivity returns null once the fragment is detached, and then the finish is
                // skipped.
                Activity activity = ((VipFragment) target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            // Any other type reloads the radar. Loading indicators are hidden first, and nothing
            // more happens while a load is flagged as running.
            default: {
                GoWeatherRadarLayout layout = (GoWeatherRadarLayout) target;
                layout.hideLoadingIndicators();
                if (!layout.loading) {
                    double latitude = layout.latitude;
                    double longitude = layout.longitude;
                    layout.latitude = latitude;
                    layout.longitude = longitude;
                    // Only the pair (-1.0, -1.0) skips the reload. A single -1.0 coordinate, as in
                    // (-1.0, 5.0), still loads.
                    if (latitude != -1.0 || longitude != -1.0) {
                        View radarView = layout.radarWebView;
                        // An existing web view that has lost its parent is put back as the first
                        // child of the map layout. If there is no web view yet, one is created.
                        if (radarView != null) {
                            if (radarView.getParent() == null) {
                                layout.binding.mainMapLayout.addView(layout.radarWebView, 0);
                            }
                        } else {
                            layout.createRadarWebView();
                        }
                        if (layout.radarWebView.getVisibility() != View.VISIBLE || !layout.loading) {
                            GoWeatherRadarLayout.showRadar(layout);
                            layout.binding.radarPb.setVisibility(View.VISIBLE);
                        }
                        // Without network the failure view is shown and loading stays false, so a
                        // later click can try again.
                        if (GoWeatherRadarView.isNetworkAvailable(layout.getContext())) {
                            layout.loading = true;
                            layout.pageFinished = false;
                            // Cancel followed by start restarts the timeout from zero on every
                            // reload.
                            CountDownTimer timer = layout.timeoutTimer;
                            timer.cancel();
                            timer.start();
                            // With the map ready the coordinates load at once. Otherwise they are
                            // written into the view's single LocateTask, which is posted 10 ms
                            // later.
                            if (layout.isMapReady) {
                                layout.binding.radarPb.setVisibility(View.VISIBLE);
                                layout.radarWebView.load(latitude, longitude);
                            } else {
                                GoWeatherRadarView radarWebView = layout.radarWebView;
                                // The task is removed and refilled under the view's lock, so
                                // repeated clicks leave only the newest coordinates queued.
                                synchronized (radarWebView) {
                                    radarWebView.removeCallbacks(radarWebView.locateTask);
                                    GoWeatherRadarView.LocateTask task = radarWebView.locateTask;
                                    task.latitude = latitude;
                                    task.longitude = longitude;
                                    radarWebView.postDelayed(task, 10L);
                                }
                            }
                        } else {
                            layout.showLoadFailed();
                        }
                    }
                }
            }
        }
    }
}
