package core

import promotion.ads.loader.BaseAdLoader

/** Stands in for the maker's ad SDK's core ad loader (not served): the high quality step of BaseAdLoader. */
abstract class CoreAdLoader : BaseAdLoader()
