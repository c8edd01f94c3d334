package moon

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The full-moon days around now, as dateFormat text. Callers set dateFormat's zone first, so the
 * days are those of the city shown.
 */
object MoonDates {
    /** A new moon: 2000-01-06 18:14 UTC, in epoch milliseconds. */
    private const val NEW_MOON = 947182440000L
    private const val SYNODIC_MONTH = 29.530588853 * 86400000L

    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /** Full-moon days from about a month ago to about a year ahead, in order. */
    val dates: List<String>
        get() {
            val now = System.currentTimeMillis()
            val first = Math.floor((now - NEW_MOON) / SYNODIC_MONTH).toLong() - 1
            return (first..first + 13).map { lunation ->
                val fullMoon = NEW_MOON + ((lunation + 0.5) * SYNODIC_MONTH).toLong()
                dateFormat.format(Date(fullMoon))
            }
        }
}
