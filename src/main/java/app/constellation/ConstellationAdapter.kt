/*
 * RecyclerView adapter that shows each ConstellationInfo as a row with its sign icon, name and
 * date range, highlighting the row at selectedIndex. Each bind attaches a
 * ConstellationItemClickListener holding the row's position, which forwards clicks to host;
 * SelectConstellationCallback changes selectedIndex and asks for the old and new rows to be
 * rebound.
 */
package app.constellation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zodiac.ConstellationInfo
import app.zodiac.Zodiac
import com.fenvaro.weather.R
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import quavitia.moon.common.ui.databinding.BaseItemConstellationSelectListBinding

class ConstellationAdapter(
    val constellations: ArrayList<ConstellationInfo>
) :
    RecyclerView.Adapter<ConstellationViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted until a selection changes it.
     */
    var selectedIndex = 0
    /**
     * Clicks do nothing while this is null.
     */
    var host: ConstellationSelectOrSettingActivity? = null

    override fun getItemCount(): Int = constellations.size

    override fun onBindViewHolder(holder: ConstellationViewHolder, position: Int) {
        val binding = holder.binding
        val constellationInfo = constellations[position]
        binding.ivConstellationIcon.apply {
            setImageResource(Zodiac.signIconRes(constellationInfo.id))
        }
        binding.tvName.setText(constellationInfo.name)
        // Month and day are joined with dashes, e.g. startMonth 3, startDay 21, endMonth 4, endDay
        // 19 give "3-21 ~ 4-19".
        binding.tvDateRange.text = "${constellationInfo.startMonth}-${constellationInfo.startDay}" + " ~ " +
                "${constellationInfo.endMonth}-${constellationInfo.endDay}"
        val clickListener = ConstellationItemClickListener(this, position)
        holder.itemView.setOnClickListener(clickListener)
        // Both branches set the background and both text colours, so a recycled view never keeps
        // the other state's styling.
        if (position == selectedIndex) {
            binding.divIcon.setBackgroundResource(R.drawable.d6cb13c_res_kuxun_moon_mix_ff12b7a1)
            binding.tvName.setTextColor(binding.root.context.getColor(R.color.color_000))
            binding.tvDateRange.setTextColor(binding.root.context.getColor(R.color.color_000))
        } else {
            binding.divIcon.setBackgroundResource(R.drawable.d6cb13a_res_kuxun_moon_mix_ff12b7a1)
            binding.tvName.setTextColor(Color.WHITE)
            binding.tvDateRange.setTextColor(Color.WHITE)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConstellationViewHolder {
        return ConstellationViewHolder(
            BaseItemConstellationSelectListBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.base_item_constellation_select_list, parent, false
                    )
            )
        )
    }
}
