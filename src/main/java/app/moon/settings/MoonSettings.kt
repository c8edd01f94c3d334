package app.moon.settings

/** The moon phase screen's settings. */
class MoonSettings {
    /** The settings in force. The moon calendar is shown unless it is switched off. */
    object Holder {
        @JvmField
        var showCalendar = true
    }
}
