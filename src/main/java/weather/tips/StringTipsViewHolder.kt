package weather.tips

import app.ui.dispatch.ClickDispatcher
import android.view.View
import com.fenvaro.weather.smart.R
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding

class StringTipsViewHolder(itemView: View) : TipsViewHolder(itemView) {
    private val binding = SmartComprehensiveListItemTipsBinding.bind(itemView)

    override fun bind(dataPair: Pair<Any, Int>) {
        val first = dataPair.first
        // Non-string payloads leave the recycled view showing its previous contents.
        if (first is String) {
            binding.ivTipsIcon.setImageResource(R.drawable.smart_ic_weather_assistant)
            binding.tvTipsTitle.setText(R.string.smart_weather_assistant)
            binding.tvTipsValue.text = first
            // The clothing advice opens through the listener read at click time, as set by the
            // adapter before bind.
            binding.root.setOnClickListener(ClickDispatcher(14, this))
        }

    }
}
