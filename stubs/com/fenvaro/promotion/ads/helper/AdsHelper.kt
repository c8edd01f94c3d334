package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.app.Application
import app.common.SingletonHolder

/** Stands in for the maker's ad SDK's AdsHelper (not served): one per application, it shows no ad. */
class AdsHelper private constructor(val application: Application) {
    /** Told when a native ad load fails. */
    interface LoadListener {
        fun onFailed(message: String)
    }

    /** Would show an interstitial over activity; no ad can be had here. */
    fun showAd(activity: Activity) {
    }

    /** Told that the launch screen has finished; nothing is pending here. */
    fun onLaunchFinished() {
    }

    companion object : SingletonHolder<AdsHelper, Application>(::AdsHelper) {
        @JvmField
        val HOLDER: SingletonHolder<AdsHelper, Application> = this
    }
}
