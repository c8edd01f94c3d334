package app.storage

/** A value that SelectionStorage keeps, under [name], of the type [T]. */
class SelectionKey<T> private constructor(@JvmField val name: String) {
    companion object {
        /** Whether the horoscope screen's "more" menu was ever opened. */
        @JvmField
        val MENU_MORE_CLICKED = SelectionKey<Boolean>("menu_more_clicked")

        /** The id (1..12) of the constellation the user chose for the horoscope. */
        @JvmField
        val constellationId = SelectionKey<Int>("constellation_id")
    }
}
