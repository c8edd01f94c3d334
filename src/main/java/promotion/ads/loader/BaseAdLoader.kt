/*
 * Loads an ad by stepping down through quality levels. loadCommonQuality tries the subclass's
 * common ad unit id and calls loadLowQuality when that id is empty or when loadAd reports failure
 * through CommonQualityFallback. Low quality is the last step: an empty id, or a failure through
 * LowQualityFallback, clears ready and ends in callback.onFailed. Subclasses supply the ids and
 * the actual loadAd, and debug logging runs only when isDebugBuild is true.
 */
package promotion.ads.loader

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import base.DebuggableApp
import base.LoadCallback
import callbacks.AdLoadCallback

abstract class BaseAdLoader : AdLoader {
    var ready: Boolean = false
    var pending: Boolean = false
    override val isReady: Boolean get() = ready
    override fun clear() {}
    override fun isPending(): Boolean = pending
    open val tag: String = BaseAdLoader::class.java.simpleName
    abstract fun getCommonAdUnitId(context: Context, adSlot: Int): String
    abstract fun getLowAdUnitId(context: Context, adSlot: Int): String
    /**
     * The onFailure passed in is the fallback that moves the chain to the next step, so a failing
     * load must invoke it for the chain to continue.
     */
    abstract fun loadAd(context: Context, adUnitId: String, callback: LoadCallback<Unit>, onFailure: (String) -> Unit)
    fun isDebugBuild(context: Context): Boolean {
        val app = context.applicationContext
        if (app is Application && app is DebuggableApp) {
            return app.isDebug
        }
        return false
    }
    fun loadCommonQuality(context: Context, adSlot: Int, callback: LoadCallback<Unit>) {
        val commonAdUnitId = getCommonAdUnitId(context, adSlot)
        if (TextUtils.isEmpty(commonAdUnitId)) {
            if (isDebugBuild(context)) {
                Log.i(tag, "Common quality AdUnitId is empty")
            }
            loadLowQuality(context, adSlot, callback)
            return
        }
        loadAd(
            context = context,
            adUnitId = commonAdUnitId,
            callback = callback,
            onFailure = CommonQualityFallback(this, context, adSlot, callback as AdLoadCallback)
        )
    }
    fun loadLowQuality(context: Context, adSlot: Int, callback: LoadCallback<Unit>) {
        val lowAdUnitId = getLowAdUnitId(context, adSlot)
        if (TextUtils.isEmpty(lowAdUnitId)) {
            if (isDebugBuild(context)) {
                Log.i(tag, "Low quality AdUnitId is empty")
            }
            ready = false
            callback.onFailed("AdUnitId is empty")
            return
        }
        loadAd(
            context = context,
            adUnitId = lowAdUnitId,
            callback = callback,
            onFailure = LowQualityFallback(this, context, callback as AdLoadCallback)
        )
    }
}
