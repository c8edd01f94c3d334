package nativeads

import promotion.ads.loader.BaseNativeAdLoader

/** Stands in for the maker's ad SDK's core native ad loader (not served): the high quality step of BaseNativeAdLoader. */
abstract class CoreNativeAdLoader : BaseNativeAdLoader()
