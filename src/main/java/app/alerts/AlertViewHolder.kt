/*
 * Holds one alert row view and binds its view binding once, when the holder is created.
 */
package app.alerts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.smart.databinding.SmartAlertRemindListItemBinding

class AlertViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val binding = SmartAlertRemindListItemBinding.bind(view)
}
