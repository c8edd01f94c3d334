package weather.tips

import app.clicks.ActionClickListener2
import android.view.View
import bean.SmartAlertSummary
import com.fenvaro.weather.smart.R
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding

class AlertTipsViewHolder(itemView: View) : TipsViewHolder(itemView) {
    private val binding = SmartComprehensiveListItemTipsBinding.bind(itemView)

    override fun bind(dataPair: Pair<Any, Int>) {
        val first = dataPair.first
        // Other payloads leave the recycled view showing its previous contents.
        if (first is SmartAlertSummary) {
            binding.ivTipsIcon.setImageResource(R.drawable.smart_ic_weather_alerts)
            binding.tvTipsTitle.text = first.title
            binding.tvTipsValue.text = first.value
            // The alerts screen opens through the listener read at click time, as set by the
            // adapter before bind.
            binding.root.setOnClickListener(ActionClickListener2(17, this))
        }

    }

}
