package weather.tips.item

/** Told by a custom tip's factory when its data is ready to be loaded into the tips row. */
interface IAlarmRequestCompleteCallback {
    fun launchLoad()

    /** The same as launchLoad (the horoscope tip's name for it). */
    fun onHoroscopeClick() {
        launchLoad()
    }
}
