package weather.tips

/**
 * Told when a tip of the tips row is tapped; style is the id the row was built with (the city
 * id). Taps a listener does not handle do nothing.
 */
open class TipsListener {
    open fun onAlertTipsClick(style: Int) {
    }

    open fun onAssistantTipsClick(style: Int) {
    }
}
