package app.settings2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NoOpClickListener
import com.fenvaro.weather.smart.R
import com.fenvaro.weather.smart.databinding.SmartComprehensiveSettingListItemBinding

class SettingsAdapter(
    private val items: ArrayList<SettingItem>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    class SettingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * 创建ViewHolder
     *
     * @param parent a [ViewGroup]
     * @param viewType 视图类型（在多类型RecyclerView中区分不同item的ViewType）
     * @return 新创建的ViewHolder实例
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the layout for comprehensive
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.smart_comprehensive_setting_list_item, parent, false)
        return SettingViewHolder(view)
    }

    /**
     * A click writes the inverse of the checkbox state currently shown. The checkbox itself is
     * only updated when the row is bound again.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val binding = SmartComprehensiveSettingListItemBinding.bind(holder.itemView)

        // 根据 position 拿 具体的 SettingItem
        val item = items[position]

        // 设置标题
        binding.tvSettingName.setText(item.titleRes)

        // Hide the checkbox for alwaysOn items
        // 对于设置项是 alwaysOn, 则隐藏 它的 checkbox
        if (item.alwaysOn) {
            binding.settingCheckbox.visibility = View.GONE
            // This no-op listener replaces any toggle listener left over from a recycled row that
            // showed a switchable item.
            binding.root.setOnClickListener(NoOpClickListener())
        } else {
            // 显示选中框
            binding.settingCheckbox.visibility = View.VISIBLE
            // isChecked 属性具体是对应控件 checked 的选中状态的
            binding.settingCheckbox.isChecked = SettingsRepository.isEnabled(item.key)
            // 监听设置项目整个item的 点击
            binding.root.setOnClickListener {
                // 具体设置控件项目的的选中状态的
                SettingsRepository.setEnabled(item.key,  !binding.settingCheckbox.isChecked)
            }
        }
    } // onBindViewHolder fun
}
