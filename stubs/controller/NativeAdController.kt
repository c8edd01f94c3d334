package controller

import android.content.Context
import android.view.ViewGroup
import callback.NativeAdCallback

/** Stands in for the maker's ad SDK's native ad controller (not served). */
interface NativeAdController {
    fun clear2()

    fun bindAd(
        adKey: Int,
        nativeAdLayoutType: Int,
        adLoadCount: Int,
        nativePosition: Int,
        context: Context,
        group: ViewGroup,
        callback: NativeAdCallback
    )

    fun clearAd(group: ViewGroup, adKey: Int)
}
