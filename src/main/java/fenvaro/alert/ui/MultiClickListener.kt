/*
 * Routes clicks to one of four actions chosen by the integer type: run a Snackbar action and
 * dismiss the bar, make a city the notification city, open the wind direction dialog, or fill the
 * alert detail panel. The type alone decides how target and extra are cast, so a mismatched pair
 * throws ClassCastException on the first click. All state lives in the objects passed in; the
 * listener keeps nothing between clicks.
 */
package fenvaro.alert.ui

import android.text.TextUtils
import android.view.View
import model.AlertItem
import app.adapters.LocationManageAdapter
import app.alerts.AlertAdapter
import app.alerts.AlertRemindFragment
import app.weather.ui.AppSettings
import app.weather.ui3.WindDirectionDialog
import com.fenvaro.weather.smart.databinding.SmartAlertRemindLayoutBinding
import com.google.android.material.snackbar.Snackbar
import fenvaro.lib.weather.weather_data.WeatherDataManager
import fenvaro.lib.weather.weather_data.WeatherReport
import dialogs.IDialogDismissListener
import dialogs.WindDirectionListener
import prefs.PrefsHelper
import options.OptionAdapter
import events.ListenerRegistry
import forecast.WeatherAlert
import notification.NotificationHelper
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Type 0 expects a Snackbar and a click listener, 1 a location holder and a WeatherReport, 2 an
 * option holder and a dialog listener, and any other value an AlertItem and its AlertAdapter.
 */
class MultiClickListener(val target :Any , val type :Int , val extra :Any) : View.OnClickListener {

    /**
     * Builds a type 1 listener, with the report as extra.
     */
    constructor(holder: LocationManageAdapter.LocationViewHolder, weatherReport: WeatherReport, index: Int) :
            this(holder, 1, weatherReport)

    override fun onClick(view: View) {
        when (type) {
            0->{
                val snackbar =target as Snackbar
                (extra as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
            1->{
                val holder=target as LocationManageAdapter.LocationViewHolder
                val cityListener = holder.adapter.dragListener
                if (cityListener != null) {
                    val activity = cityListener.activity
                    val weatherReport = extra as WeatherReport
                    // Clicking the city that is already chosen does nothing, so no refresh or
                    // notification follows.
                    if (AppSettings.getNotifyCityId() != weatherReport.city.id) {
                        PrefsHelper.putInt(
                            AppSettings.app, "setting_notify_city_id"
                            , weatherReport.city.id
                        )
                        // Every row is refreshed, not only the clicked one, because the previously
                        // chosen row must also redraw; the payload lets the adapter treat it as a
                        // partial update.
                        activity.cityAdapter.notifyItemRangeChanged(0, activity.cityAdapter.cities.size, "REFRESH_NOTICE")
                        ListenerRegistry.notifyListeners()
                        NotificationHelper.show(activity.applicationContext)
                    }
                }
            }
            2->{
                val holder=target as OptionAdapter.OptionHolder
                val iDialogDismissListener = extra as IDialogDismissListener
                // Only a WindDirectionListener opens the dialog; any other listener makes the
                // click a no-op. The listener itself is not passed to the dialog.
                if (iDialogDismissListener is WindDirectionListener) {
                    WindDirectionDialog.show(
                        WeakReference(holder.adapter.activity),
                        null,
                        false
                    )
                }
            }
            else->{
                // Default branch: any type other than 0, 1 or 2 lands here.
                val viewHolder=target as AlertItem
                val adapter = extra as AlertAdapter
                val id = viewHolder.alertId
                // With no adapter listener or an alert without an id, the click is ignored.
                if (adapter.listener != null && id != null) {
                    // Throws if the listener's owner is not an AlertRemindFragment.
                    val mFragment = (adapter.listener)?.owner as AlertRemindFragment
                    val weatherData = WeatherDataManager.getReport(mFragment.cityId)
                    // No cached report for the fragment's city leaves the screen unchanged.
                    if(weatherData!=null){
                        var selectOne :WeatherAlert? = null
                        // Linear search; the first alert with a matching id wins, and no match
                        // shows nothing.
                        for (alert in weatherData.alerts){
                            if (alert.id == id ){
                                selectOne = alert
                                break
                            }
                        }
                        if (selectOne != null){
                            val binding: SmartAlertRemindLayoutBinding = mFragment.mViewBinding
                            // Detail view replaces the list, and the back callback is enabled at
                            // the same moment.
                            binding.divAlertDetail.visibility=View.VISIBLE
                            binding.rvList.visibility=View.GONE
                            mFragment.backPressedCallback.setEnabled(true)
                            binding.tvAlertTitle.text = selectOne.title
                            binding.tvSummaryContent.text = selectOne.description
                            val text = selectOne.originalText
                            // Each optional section is hidden when its text is null or empty, so
                            // no blank row stays visible.
                            if (text == null || text.length == 0) {
                                binding.divAlertDetailOriginalText.visibility=View.GONE
                            } else {
                                binding.divAlertDetailOriginalText.visibility=View.VISIBLE
                                binding.tvTextContent.text = text
                            }
                            val area = selectOne.area
                            if (TextUtils.isEmpty(area)) {
                                binding.divClAreaLayout.visibility=View.GONE
                            } else {
                                binding.divClAreaLayout.visibility=View.VISIBLE
                                binding.tvArea.text =area
                            }
                            val source = selectOne.source
                            if (TextUtils.isEmpty(source)) {
                                binding.divClSourceLayout.visibility=View.GONE
                            } else {
                                binding.divClSourceLayout.visibility=View.VISIBLE
                                binding.tvSource.text = source
                            }
                            // Times are shown in the city's time zone, not the device's; Locale.US
                            // keeps digits fixed. For example, start 0 in a UTC city shows
                            // "1970-01-01 00:00".
                            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                            simpleDateFormat.timeZone = weatherData.city.timeZone
                            binding.tvStartTime.text = simpleDateFormat.format(Date(selectOne.start))
                            binding.tvEndTime.text = simpleDateFormat.format(Date(selectOne.end))
                        }

                    }

                }
            }


        }
    }
}
