package app.zodiac

/**
 * A house of the cycle of 29.5082 days that Zodiac counts in: from day [startDay] at
 * [startHour]:30 up to day [endDay] at [endHour]:30. A house whose end day is below its start day
 * runs past the end of the cycle into its first days.
 */
class HouseTime(
    @JvmField val startDay: Int,
    @JvmField val startHour: Int,
    @JvmField val endDay: Int,
    @JvmField val endHour: Int
) {
    /** Whether the moment (day of the cycle, hour, minute) falls in this house. */
    fun contains(day: Int, hour: Int, minute: Int): Boolean {
        val at = minutes(day, hour, minute)
        val start = minutes(startDay, startHour, 30)
        val end = minutes(endDay, endHour, 30)
        return if (start <= end) at in start until end else at >= start || at < end
    }

    private fun minutes(day: Int, hour: Int, minute: Int) = (day * 24 + hour) * 60 + minute
}

/** The twelve equal houses of the cycle, the first starting at its first day. */
object HouseTable {
    private const val CYCLE_DAYS = 29.5082

    @JvmField
    val houses: List<HouseTime> = (0 until 12).map { i ->
        val startHours = 24 + Math.round(i * CYCLE_DAYS * 24 / 12).toInt()
        val endHours = 24 + Math.round((i + 1) * CYCLE_DAYS * 24 / 12).toInt()
        // The last house ends where the first one starts, past the end of the cycle.
        val end = if (i == 11) 24 else endHours
        HouseTime(startHours / 24, startHours % 24, end / 24, end % 24)
    }
}
