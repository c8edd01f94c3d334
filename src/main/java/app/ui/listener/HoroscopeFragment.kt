/*
 * Shows one horoscope detail panel for a constellation and data type passed in as fragment
 * arguments. onCreateView inflates the panel, starts collecting the activity-scoped view model's
 * flow for that pair into UiStateCollector, and then asks the view model to load. The retry link
 * repeats the same load. The companion holds the colour constant and the binding and splitting
 * helpers that the collector uses to fill the panel.
 */
package app.ui.listener

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import quavitia.moon.common.ui.databinding.BaseHoroscopeDetailPanelBinding
import quavitia.moon.common.ui.databinding.BaseHoroscopeItemCommonBinding

class HoroscopeFragment : Fragment() {
    lateinit var mViewBinding: BaseHoroscopeDetailPanelBinding
    val viewModel: HoroscopeViewModel by activityViewModels()

    var dataType = 1
    var constellationType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when no
        // arguments bundle exists at all.
        dataType = arguments?.getInt("KEY_DATA_TYPE") ?: 1
        constellationType = arguments?.getInt("KEY_CONSTELLATION_TYPE") ?: 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = BaseHoroscopeDetailPanelBinding.inflate(layoutInflater)
        // Collection runs in the view lifecycle scope, so it is cancelled with the view.
        // mViewBinding is assigned just above, before any emission can reach UiStateCollector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDataFlow(constellationType, dataType).collect(UiStateCollector(this@HoroscopeFragment))
        }

        viewModel.loadHoroscope(requireContext(), constellationType, dataType)

        // This assignment replaces every existing paint flag with underline alone.
        mViewBinding.tvRetry.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mViewBinding.tvRetry.setOnClickListener {
            viewModel.loadHoroscope(requireContext(), constellationType, dataType)
        }

        return mViewBinding.root
    }


    companion object {
        /**
         * This is an ARGB string parsed with Color.parseColor: a white with low alpha.
         */
        const val COLOR_TRANSPARENT_WHITE = "#20FFFFFF"
        private val DELIMITERS_ORIGIN = arrayOf(
            ",",  // English comma
            "、",  // Chinese comma
            "،",  // Arabic comma
            "，" // Full-width comma
        )

        fun bindItemCommon(
            binding: BaseHoroscopeItemCommonBinding,
            @DrawableRes iconRes: Int,
            @StringRes nameRes: Int,
            content: String?
        ) {
            binding.ivItemIcon.setImageResource(iconRes)
            binding.tvItemName.setText(nameRes)
            binding.tvItemContent.text = content
        }

        /**
         * Splits only on the first delimiter in array order that occurs, so "3, 7、9" gives ["3",
         * "7、9"]. Empty pieces are kept, so "1,,2" gives ["1", "", "2"]. Text with no delimiter
         * yields a single trimmed entry.
         */
        fun splitByDelimiters(s: String): List<String> {
            // 逐个检查分隔符是否存在
            val delimiter = DELIMITERS_ORIGIN.find { s.contains(it) } ?: return listOf(s.trim())
            // 执行分割并清理空格
            return s.split(delimiter)
                .map { it.trim() }
                .toMutableList()
        }
    }

}
