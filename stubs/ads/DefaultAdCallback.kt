package ads

/** Stands in for the maker's ad SDK's default ad callback (not served): it does nothing. */
object DefaultAdCallback
