/*
 * Renders each HoroscopeUiBean emitted for the fragment by switching the panel between three
 * states on its success code: 1 shows content, 0 shows the progress bar, and any other value shows
 * the retry link. On success it tints every card, fills the lucky section and binds the five
 * category cards through the fragment's companion helpers. It reads fragment.mViewBinding on every
 * emission, so it depends on onCreateView having assigned the binding before collection starts.
 */
package app.ui.listener

import android.graphics.Color
import android.util.Log
import android.view.View
import app.ui.listener.HoroscopeFragment.Companion.COLOR_TRANSPARENT_WHITE
import app.ui.listener.HoroscopeFragment.Companion.bindItemCommon
import app.ui.listener.HoroscopeFragment.Companion.splitByDelimiters
import horoscope.HoroscopeUiBean
import kotlinx.coroutines.flow.FlowCollector
import com.fenvaro.weather.R

/**
 * Collected inside the fragment view's lifecycleScope, so emit runs on the main thread and may touch
 * views directly.
 */
class UiStateCollector(private val fragment: HoroscopeFragment) : FlowCollector<HoroscopeUiBean> {
    override suspend fun emit(value: HoroscopeUiBean) {
        Log.i("HoroscopeFragment", "callback ui: $value")
        if (value.success == 1) {
            fragment.mViewBinding.progressBar.visibility = View.GONE
            fragment.mViewBinding.divContent.visibility = View.VISIBLE
            fragment.mViewBinding.tvRetry.visibility = View.GONE

            // A success code of 1 requires horoscopeBean to be non-null; otherwise this throws and
            // the visibility changes above stay applied.
            val horoscopeBean = value.horoscopeBean!!
            // This is null when special is absent, and it is passed as-is to the colour list
            // alongside the colour names.
            val luckyColorCodes = horoscopeBean.special?.lucky_color_codes
            val predictionBean = horoscopeBean.prediction
            // The colour is parsed once per emission and applied to all ten cards below.
            val transparentWhite = Color.parseColor(COLOR_TRANSPARENT_WHITE)
            fragment.mViewBinding.includeLucky.divCardLuckyColor.setCardBackgroundColor(transparentWhite)
            fragment.mViewBinding.includeLucky.divCardLuckyNumber.setCardBackgroundColor(transparentWhite)
            fragment.mViewBinding.includeLucky.divCardLuckyAlphabets.setCardBackgroundColor(
                transparentWhite
            )
            fragment.mViewBinding.includeLucky.divCardTipsForSingles.setCardBackgroundColor(
                transparentWhite
            )
            fragment.mViewBinding.includeLucky.divCardTipsForCouples.setCardBackgroundColor(
                transparentWhite
            )
            fragment.mViewBinding.includeHealth.divCardView.setCardBackgroundColor(transparentWhite)
            fragment.mViewBinding.includeTravel.divCardView.setCardBackgroundColor(transparentWhite)
            fragment.mViewBinding.includeEmotions.divCardView.setCardBackgroundColor(transparentWhite)
            fragment.mViewBinding.includePersonal.divCardView.setCardBackgroundColor(transparentWhite)
            fragment.mViewBinding.includeProfession.divCardView.setCardBackgroundColor(transparentWhite)

            // With no prediction, the content area is still shown, but its texts and lists keep
            // whatever they held before.
            predictionBean?.also { predictionBean ->
                val luckBean = predictionBean.luck
                fragment.mViewBinding.tvPredictionCosmicTips.text = luckBean.cosmic_tips
                fragment.mViewBinding.includeLucky.run {
                    // A null lucky field skips its list, leaving the earlier members in place. By
                    // contrast, the tips texts below are assigned directly, so a null value
                    // empties them.
                    luckBean.lucky_color?.let {
                        panelLuckyColorList.setColorsFromString(it, luckyColorCodes)
                    }
                    // A value such as "7, 12" becomes the members ["7", "12"].
                    luckBean.lucky_number?.let { panelLuckyNumberList.setMembers(splitByDelimiters(it)) }
                    luckBean.lucky_alphabets?.let {
                        panelLuckyAlphabetsList.setMembers(
                            splitByDelimiters(it)
                        )
                    }
                    tvTipsForSingles.text = luckBean.tips_for_singles
                    tvTipsForCouples.text = luckBean.tips_for_couples
                }
                // Each call sets that card's icon, title and content together, so all five cards
                // are rebound on every successful emission.
                bindItemCommon(fragment.mViewBinding.includeHealth, R.drawable.ic_horoscope_health_tips, R.string.horoscope_tips_for_health, predictionBean.health)
                bindItemCommon(fragment.mViewBinding.includeEmotions, R.drawable.ic_horoscope_emotions_tips, R.string.horoscope_tips_for_emotions, predictionBean.emotions)
                bindItemCommon(fragment.mViewBinding.includePersonal, R.drawable.ic_horoscope_personal_tips, R.string.horoscope_tips_for_personal, predictionBean.personal)
                bindItemCommon(fragment.mViewBinding.includeTravel, R.drawable.ic_horoscope_travel_tips, R.string.horoscope_tips_for_travel, predictionBean.travel)
                bindItemCommon(fragment.mViewBinding.includeProfession, R.drawable.ic_horoscope_profession_tips, R.string.horoscope_tips_for_profession, predictionBean.profession)
            }


        } else if (value.success == 0) {
            fragment.mViewBinding.progressBar.visibility = View.VISIBLE
            fragment.mViewBinding.divContent.visibility = View.GONE
            fragment.mViewBinding.tvRetry.visibility = View.GONE
        } else {
            fragment.mViewBinding.progressBar.visibility = View.GONE
            fragment.mViewBinding.divContent.visibility = View.GONE
            fragment.mViewBinding.tvRetry.visibility = View.VISIBLE
        }
    }
}
