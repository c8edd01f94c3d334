/*
 * Requests a batch of native ads for one ad unit and routes their events back to the caller.
 * loadNativeAd configures the builder and attaches an AdLoadRetryListener, which shares a fresh
 * two-slot counter, plus a RefreshAdBridge around the callback. It then stores the built loader in
 * adLoader and requests adLoadCount ads in one call. The retry listener reads adLoader back from
 * this provider when its events arrive.
 */
package ads.nativead

import android.app.Application
import android.content.Context
import android.os.RemoteException
import android.view.ViewGroup
import base.DebuggableApp
import app.support.RefreshAdBridge
import b4.e_2
import b4.f_2
import b4.s_2
import callback.NativeAdCallback
import com.google.android.gms.ads.internal.client.zzga
import com.google.android.gms.internal.ads.zzbfl
import i4.I0_2
import i4.j1_2
import m4.j_2
import promotion.ads.loader.NativeAdProvider

/**
 * bindNativeAd loads an ad for the slot and reports a failed load to it; clearNativeAd does nothing
 * for this provider.
 */
class GoogleNativeAdProvider : NativeAdProvider() {
    private val tag = GoogleNativeAdProvider::class.java.simpleName

    /**
     * Holds only the latest loader; a later loadNativeAd call replaces it, so listeners from an
     * earlier batch then check the newer loader's state.
     */
    var adLoader: e_2? = null

    override fun getTag(): String {
        return tag
    }

    override fun getPrimaryAdKey(context: Context, keyIndex: Int): String {
        // The three key tiers differ only in the keyId handed to resolveAdKey.
        return resolveAdKey(context, keyIndex,6319)
    }

    override fun getSecondaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6320)
    }

    override fun getTertiaryAdKey(context: Context, keyIndex: Int): String {
        return resolveAdKey(context, keyIndex,6318)
    }

    override fun loadNativeAd(
        context: Context,
        group: ViewGroup,
        adUnitId: String,
        adLoadCount: Int,
        position: Int,
        viewType: Int,
        callback: NativeAdCallback,
        onLoaded: (error: String, behindRequestCount: Int) -> Unit
    ) {

        // A zero or negative count builds nothing and leaves adLoader unchanged.
        if (adLoadCount<=0) return
        // Slot 0 counts d events and slot 1 takes the outstanding count on failure; only
        // AdLoadRetryListener updates it.
        val retryCounter = arrayOf(0,0)
        val app = s_2(s_2.a_2())
        val builder = e_2.a_2(context, adUnitId)
        // If setting the options throws, the exception is only logged and the load still goes
        // ahead.
        try {
            builder.b.x4(
                zzbfl(
                    4, false, -1, false,
                    position, zzga(app), false,
                    2, 0, false, 1 - 1
                )
            )
        } catch (e: RemoteException) {
            j_2.h("Failed to specify native ad options", e)
        }
        builder.c(AdLoadRetryListener(retryCounter,this, adLoadCount, onLoaded))
        builder.b(RefreshAdBridge(callback))
        adLoader = builder.a()
        f_2.a_2().apply {
            val baseAdRequest = I0_2(this.a)
            val loader = adLoader!!
            try {
                // A RemoteException here is only logged, so onLoaded hears nothing from this path.
                loader.b.O0(j1_2.a(loader.a, baseAdRequest), adLoadCount)
            } catch (e: RemoteException) {
                j_2.e("Failed to load ads.", e)
            }
        }
    }

    override fun bindNativeAd(
        context: Context,
        nativeAdLayoutType: Int,
        group: ViewGroup,
        adLoadCount: Int,
        nativePosition: Int,
        callback: NativeAdCallback,
    )
    {
        // A failed load reports its error to the slot; an empty error only tells of requests left.
        loadNativeAd(context, group, getPrimaryAdKey(context, nativePosition), adLoadCount, nativePosition, nativeAdLayoutType, callback) { error, _ ->
            if (error.isNotEmpty()) callback.onError(error)
        }
    }

    override fun clearNativeAd(group: ViewGroup) {
    }

    // Ad keys are provided by the application when it supports them
    fun resolveAdKey(context: Context, keyIndex: Int, keyId: Int): String {
        // Returns "" unless the application context is a DebuggableApp, in which case getAdsKey
        // supplies the key for keyIndex and keyId.
        var key = ""
        if (context.applicationContext is Application) {
            val application = context.applicationContext as Application
            if (application is DebuggableApp) {
                key = application.getAdsKey(keyIndex, keyId)
            }
        }
        return key
    }
}
