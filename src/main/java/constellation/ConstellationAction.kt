package constellation

/** What the constellation screen is opened for, passed as its "action_type" extra. */
object ConstellationAction {
    /** Changing the user's own sign, from the horoscope screen's menu. */
    const val MODIFY_EXCLUSIVE = 1
}
