/*
 * Observes the current sign and, whenever its id differs from the one shown, rebuilds the pager
 * and its tabs: each page is a HoroscopeFragment that gets its period and the sign id as
 * arguments. A null sign is ignored. The page count and the tab titles both come from TAB_TITLES,
 * so adding a period means adding a title there; the page's data type follows from its position.
 */
package quavitia.moon.common_ui.horoscope.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.listener.HoroscopeFragment
import app.ui.listener.SwitchClickListener
import app.ui.listener.observeFlag
import app.zodiac.Zodiac
import com.fenvaro.weather.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import quavitia.moon.common.ui.databinding.BaseActivityHoroscopeDetailBinding

/**
 * The horoscope of the user's sign, one page for each period: today, tomorrow, the week, the
 * month and the year (the pages' data types 1..5). The sign is the stored choice, else the sun's.
 */
class ConstellationHoroscopeDetailActivity : AppCompatActivity() {
    lateinit var mViewBinding: BaseActivityHoroscopeDetailBinding
    private var mediator: TabLayoutMediator? = null
    /**
     * Id of the sign whose pages are built; it is 0 until the first build, and showPages compares
     * against it.
     */
    private var shownType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = BaseActivityHoroscopeDetailBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        mViewBinding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        mViewBinding.ivMenuMore.setOnClickListener(SwitchClickListener(0, this))

        Zodiac.currentSign.observe(this) { sign ->
            if (sign == null) return@observe
            mViewBinding.tvTitle.setText(sign.name)
            showPages(sign.id)
        }
        Zodiac.refreshCurrentSign(this)
        lifecycleScope.launch { observeFlag() }
    }

    private fun showPages(constellationType: Int) {
        // A repeated emission of the same sign keeps the current pages and the selected tab as
        // they are.
        if (constellationType == shownType) return
        shownType = constellationType
        // The previous mediator stops linking the tab layout to the pager before a new adapter and
        // a new mediator replace it.
        mediator?.detach()
        mViewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = TAB_TITLES.size

            // The position becomes the data type plus one. For example, position 2 gives
            // KEY_DATA_TYPE 3, which is the week tab.
            override fun createFragment(position: Int): Fragment = HoroscopeFragment().apply {
                arguments = bundleOf(
                    "KEY_DATA_TYPE" to position + 1,
                    "KEY_CONSTELLATION_TYPE" to constellationType
                )
            }
        }
        // The tab at position i is titled TAB_TITLES[i], the same index that names page i's
        // period.
        mediator = TabLayoutMediator(mViewBinding.tabLayout, mViewBinding.viewPager) { tab, position ->
            tab.setText(TAB_TITLES[position])
        }.also { it.attach() }
    }

    private companion object {
        val TAB_TITLES = intArrayOf(
            R.string.today,
            R.string.horoscope_tomorrow,
            R.string.horoscope_week,
            R.string.horoscope_month,
            R.string.horoscope_year
        )
    }
}
