package com.fenvaro.promotion.ads.helper

/** Stands in for the maker's ad SDK's AdsHelper (not served). */
class AdsHelper {
    /** Told when a native ad load fails. */
    interface LoadListener {
        fun onFailed(message: String)
    }
}
