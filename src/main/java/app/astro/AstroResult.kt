package app.astro

import java.util.Calendar
import kotlin.math.floor
import kotlin.math.sin

/**
 * The sun's place on the ecliptic at a moment: [sunLongitude] in degrees, -180 up to 180 (0 at
 * the March equinox), from the low-precision solar formulas (about 0.01 degrees).
 */
class AstroResult(@JvmField val sunLongitude: Double) {

    /** Set [calendar] to the moment (and its zone), then [execute]. */
    class Builder {
        @JvmField
        val calendar: Calendar = Calendar.getInstance()

        fun execute(): Any {
            val days = (calendar.timeInMillis - J2000_MILLIS) / 86_400_000.0
            val meanLongitude = 280.460 + 0.9856474 * days
            val meanAnomaly = Math.toRadians(357.528 + 0.9856003 * days)
            val longitude = meanLongitude + 1.915 * sin(meanAnomaly) + 0.020 * sin(2 * meanAnomaly)
            val normalized = longitude - 360.0 * floor((longitude + 180.0) / 360.0)
            return AstroResult(normalized)
        }
    }

    private companion object {
        /** 2000-01-01 12:00 UTC, the epoch of the formulas. */
        const val J2000_MILLIS = 946_728_000_000L
    }
}
