package base

/** Stands in for the maker's ad SDK's debuggable application interface (not served). */
interface DebuggableApp {
    val isDebug: Boolean

    /** The ad unit key keyId of slot keyIndex; none unless the application gives one. */
    fun getAdsKey(keyIndex: Int, keyId: Int): String = ""
}
