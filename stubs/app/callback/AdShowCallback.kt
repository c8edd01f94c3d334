package app.callback

/** Stands in for the maker's ad SDK's callback of a shown full-screen ad (not served). */
interface AdShowCallback {
    fun onAdShown()

    fun onAdDismissed()
}
