package weather.tips

/**
 * The listener of a tips row, which the tips' click dispatchers read when a tip is tapped (the
 * header card's CardDataEvent); style is the id the row was built with (the city id).
 */
open class TipsListener {
    open fun onAlertTipsClick(style: Int) {
    }

    open fun onAssistantTipsClick(style: Int) {
    }
}
