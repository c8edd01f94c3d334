package horoscope

/**
 * Told each new HoroscopeUiBean of the tips row. Kind 0: a horoscope came (the bean holds one), so
 * action is run (it asks the row to load the horoscope tip).
 */
class TipsLambda(private val kind: Int, private val action: () -> Any?) : (HoroscopeUiBean?) -> Unit {
    override fun invoke(bean: HoroscopeUiBean?) {
        if (kind == 0 && bean?.horoscopeBean != null) {
            action()
        }
    }
}
