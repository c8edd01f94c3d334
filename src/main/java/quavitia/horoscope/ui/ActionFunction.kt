/*
 * One function object whose invoke chooses its work by the integer type: binding a horoscope
 * result into a holder view, testing a numeric string against a filter threshold, reacting to a
 * selected tips position, or resolving a key through a module's registry. Types 1 and the default
 * return a value; types 0 and 2 act on views and return Unit. The target is cast according to the
 * type, so each type needs its matching target.
 */
package quavitia.horoscope.ui

import android.view.View
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import filters.ValueFilter
import horoscope.HoroscopeUiBean
import horoscopetext.PredictionTexts
import keys.LookupKey
import quavitia.moon.common_ui.horoscope.holder.ConHoroscopeHolderView
import modules.Module

class ActionFunction(val type: Int, val target: Any) :
    (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        when (type) {
            0 -> {
                // A null bean is allowed and leaves the holder untouched.
                item as HoroscopeUiBean?


                if (item != null) {
                    val horViewHolder = target as ConHoroscopeHolderView
                    // success 0 is the loading state, 1 the loaded state; any other value changes
                    // nothing.
                    when (item.success) {
                        0 -> {
                            horViewHolder.binding.tvHoroscopeMainDesc.visibility =
                                View.INVISIBLE

                            // Values are cleared so text from an earlier result does not show
                            // while loading.
                            horViewHolder.binding.tvLuckyNumberValue.setText(null)
                            horViewHolder.binding.tvLuckyColorValue.setText(null)
                            horViewHolder.binding.conProgressBar.show()
                        }

                        1 -> {
                            horViewHolder.binding.conProgressBar.hide()
                            horViewHolder.binding.tvHoroscopeMainDesc.visibility =
                                View.VISIBLE

                            // Each chain of lets skips its update when any link is null, so the
                            // title, color and number are filled independently.
                            item.horoscopeBean?.let {
                                it.prediction?.let {
                                    val info =
                                        PredictionTexts.build(horViewHolder.context, it)
                                    horViewHolder.binding.tvHoroscopeMainTitle.text =
                                        info.title

                                    horViewHolder.binding.tvHoroscopeMainDesc.text =
                                        info.text
                                }

                            }

                            item.horoscopeBean?.let {
                                it.prediction?.let {
                                    it.luck?.let {
                                        it.lucky_color?.let {

                                            // Title is a string resource followed by a colon.
                                            horViewHolder.binding.tvLuckyColorTitle.text =
                                                horViewHolder.context.getString(2131888315) + ":"

                                            horViewHolder.binding.tvLuckyColorValue.text =
                                                it

                                        }
                                    }
                                }
                            }


                            item.horoscopeBean?.let {
                                it.prediction?.let {
                                    it.luck?.let {
                                        it.lucky_number?.let {

                                            horViewHolder.binding.tvLuckyNumberTitle.text =
                                                horViewHolder.context.getString(2131888317) + ":"

                                            horViewHolder.binding.tvLuckyNumberValue.text =
                                                it

                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

            1 -> {
                item as String
                // For example, "12.5" against a threshold of 10 returns true; a non-numeric string
                // throws NumberFormatException.
                return item.toFloat() > (target as ValueFilter).threshold
            }

            2 -> {
                item as Int
                // Negative positions are ignored.
                if (item >= 0) {
                    val comprehensiveTipsHorizonalView =
                        target as ComprehensiveTipsHorizonalView
                    // A repeat of the last position does no redraw; lastPosition is updated even
                    // when no weather data is present yet.
                    if (item != comprehensiveTipsHorizonalView.lastPosition) {
                        comprehensiveTipsHorizonalView.lastPosition = item
                        comprehensiveTipsHorizonalView.mWeatherData?.let {
                            comprehensiveTipsHorizonalView.showTips(it)
                        }
                    }
                }
            }

            else -> {
                val module = item as Module
                // Returns whatever the registry gives back for the key's value.
                return module.registry().lookup((target as LookupKey).value())
            }
        }
        // Reached by types 0 and 2, which have no result.
        return Unit
    }
}
