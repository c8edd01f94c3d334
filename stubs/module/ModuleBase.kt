package module

import adsource.AdsSource
import android.content.Context
import android.util.SparseArray
import config.AdConfig

/** Stands in for the maker's ad SDK's module base (not served); it sets up no ad network. */
abstract class ModuleBase : AdsSource() {
    val configs = SparseArray<AdConfig>()

    abstract fun initialize(context: Context)

    abstract fun getAdConfig(adId: Int): AdConfig?

    abstract fun getActivityClasses(): ArrayList<Class<*>>

    /** No ad network is set up. */
    fun initializeAds(context: Context) {
    }
}
