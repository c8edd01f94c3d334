package nativead

import promotion.ads.loader.NativeAdLoader

/** Stands in for the maker's ad SDK's native ad component 300 (not served): a bind ends in "no fill". */
class ReportFilter : NativeAdLoader
