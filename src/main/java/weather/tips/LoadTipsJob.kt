/*
 * Asks a custom tips factory for a tip and, on the main thread, stores it under view type 1000 in
 * the view's custom entries before rebuilding the tips.
 */
package weather.tips

import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView
import fenvaro.lib.weather.weather_data.WeatherReport
import factory.TipsViewHolderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadTipsJob(
    provider: TipsViewHolderFactory,
    view: ComprehensiveTipsHorizonalView,
    data: WeatherReport
) {

    // Custom tips are stored under view type 1000
    val pair =
        if (provider.isEnabled()) {
            provider.createTips(view.context)?.let {
                Pair(
                    first = it,
                    second = 1000
                )
            }

        } else null

    // Nothing to add and nothing stored to clear means no rebuild; a null pair with an old entry
    // clears that entry.
    if (view.customLoadDataPairList[1000] == null && pair == null) return

    withContext(context = Dispatchers.Main) {
        view.customLoadDataPairList.put(1000, pair)
        view.notifyTipsChanged()
    }

}
