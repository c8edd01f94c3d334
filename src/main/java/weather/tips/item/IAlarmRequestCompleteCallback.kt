package weather.tips.item

/** Told by a custom tip's factory when its data is ready to be loaded into the tips row. */
interface IAlarmRequestCompleteCallback {
    fun launchLoad()
}
