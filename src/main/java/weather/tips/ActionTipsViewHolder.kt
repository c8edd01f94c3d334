package weather.tips

import app.ui.listener.ActionClickListener
import android.view.View
import com.fenvaro.weather.smart.R
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding
import java.text.DateFormat
import java.util.Date

/** The moon tip: the payload is the end of the coming full-moon day, shown as its date. */
class ActionTipsViewHolder(itemView: View) : TipsViewHolder(itemView) {
    private val binding = SmartComprehensiveListItemTipsBinding.bind(itemView)

    override fun bind(dataPair: Pair<Any, Int>) {
        val first = dataPair.first
        // Other payloads leave the recycled view showing its previous contents.
        if (first is Long) {
            binding.tvTipsTitle.setText(R.string.smart_rain_moon_title)
            binding.tvTipsValue.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(first))
            // The moon phase screen of the listener's city opens.
            binding.root.setOnClickListener(ActionClickListener(19, this))
        }
    }
}
