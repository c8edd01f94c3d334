package promotion.ads.loader

/** Stands in for the maker's ad SDK's ad loader (not served). */
interface AdLoader {
    val isReady: Boolean

    fun clear()

    fun isPending(): Boolean
}
