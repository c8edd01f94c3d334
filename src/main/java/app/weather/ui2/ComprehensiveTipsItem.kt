/*
 * Supplies the horoscope tip card for a tips list. bind observes the current zodiac sign and the
 * horoscope data through the given lifecycle owner, then asks for the current sign. buildData
 * turns the latest horoscope into an Item, and TipsViewHolder shows that Item and sends clicks to
 * ActionClickListener type 0. The card is offered only while the setting_horoscope setting is
 * enabled.
 */
package app.weather.ui2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.settings2.SettingsRepository
import app.weather.horoscope.HoroscopeRepository
import app.zodiac.Zodiac
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsPicBinding
import weather.tips.item.IAlarmRequestCompleteCallback
import horoscope.HoroscopeUiBean
import horoscope.Item
import horoscope.OwnerLambda
import horoscope.TipsLambda
import weather.tips.TipsViewHolder as BaseTipsHolder
import tipsprovider.BaseTipsProvider

class ComprehensiveTipsItem : BaseTipsProvider() {

    override fun buildViewHolder(inflater: LayoutInflater, parent: ViewGroup): TipsViewHolder {
        // binding is assigned right after inflation, because the holder's bind reads this lateinit
        // field and would throw if it were unset.
        return TipsViewHolder(inflater.inflate(2131493382, parent, false)).apply {
            binding = SmartComprehensiveListItemTipsPicBinding.bind(itemView)
        }
    }

    override fun bind(context: Context, owner: LifecycleOwner, listener: IAlarmRequestCompleteCallback) {
        val disclaimer = HoroscopeTipClickHandler(this, listener)
        Zodiac.currentSign.observe(owner, HoroscopeUiBean.LiveDataObserver(OwnerLambda(0, owner)))
        HoroscopeRepository.horoscopeData.observe(owner, HoroscopeUiBean.LiveDataObserver(TipsLambda(0, disclaimer)))
        // The cast requires the context to be an AppCompatActivity; any other context throws
        // ClassCastException.
        Zodiac.refreshCurrentSign(context as AppCompatActivity)
    }

    override fun isEnabled(): Boolean {
        return SettingsRepository.isEnabled("setting_horoscope")
    }

    override fun buildData(context: Context): Item? {
        val horoscopeBean = HoroscopeRepository.horoscopeData.value?.horoscopeBean
        // With no data the sign defaults to 0, but a missing prediction returns null, so no Item
        // is built without a prediction.
        val sign = horoscopeBean?.constellationType ?: 0
        val prediction = horoscopeBean?.prediction ?: return null
        val (title, summary) = HoroscopeUiBean.build(context, prediction)
        val iconRes = Zodiac.signIconRes(sign)
        return Item(sign, title, summary, iconRes)
    }

    class TipsViewHolder(view: View) : BaseTipsHolder(view) {

        /**
         * Anything other than an Item is ignored, and the views keep whatever they showed before.
         */
        override fun bind(pair: Pair<Any, Int>) {
            (pair.first as? Item)?.let { item ->
                binding.run {
                    tvTitle.text = item.title
                    tvValue.text = item.value
                    ivPic.setImageResource(item.iconRes)
                    root.setOnClickListener(ActionClickListener(0, this@TipsViewHolder))
                }
            }
        }

        lateinit var binding: SmartComprehensiveListItemTipsPicBinding
    }
}
