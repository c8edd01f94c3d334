package horoscope

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.weather.horoscope.HoroscopeRepository
import app.zodiac.ConstellationInfo
import kotlinx.coroutines.launch

/**
 * Told the user's current sign, within owner's lifetime. Kind 0: fetches today's horoscope of the
 * sign (request type 1, a day) and keeps it in HoroscopeRepository.horoscopeData (1 fetched, 2 none
 * came); no sign leaves it as it is.
 */
class OwnerLambda(private val kind: Int, private val owner: LifecycleOwner) : (ConstellationInfo?) -> Unit {
    override fun invoke(sign: ConstellationInfo?) {
        if (kind != 0 || sign == null) return
        owner.lifecycleScope.launch {
            HoroscopeRepository.fetchHoroscope(sign.id, 1, System.currentTimeMillis()).collect {
                HoroscopeRepository.horoscopeData.value = HoroscopeUiBean(if (it != null) 1 else 2, it)
            }
        }
    }
}
