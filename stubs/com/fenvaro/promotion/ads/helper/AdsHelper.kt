package com.fenvaro.promotion.ads.helper

import android.app.Activity
import android.app.Application
import app.common.SingletonHolder
import java.util.concurrent.atomic.AtomicBoolean

/** Stands in for the maker's ad SDK's AdsHelper (not served). No ad may be requested. */
class AdsHelper private constructor(val application: Application) {
    /** Told when a native ad load fails. */
    interface LoadListener {
        fun onFailed(message: String)
    }

    /** Whether the consent information was asked for. */
    @JvmField var consentRequested = false

    /** Whether the ad network was set up. */
    @JvmField val adsInitialized = AtomicBoolean(false)

    /** The consent service is not reached, so no consent information arrives. */
    @JvmField val consentInformation = ConsentInformation()

    /** No consent was given, so no ad may be requested. */
    fun canRequestAds(): Boolean = false

    /** No ad network is set up. */
    fun initializeAds() {
    }

    /** No ad is shown: there is no ad network. */
    fun showAd(activity: Activity, placement: String, callback: Any?, extra: Any?) {
    }

    /** Stands in for the User Messaging Platform's consent information (not served). */
    class ConsentInformation {
        fun requestConsentInfoUpdate(activity: Activity, parameters: Any?, onUpdate: Any?, onError: Any?) {
        }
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
