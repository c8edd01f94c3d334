package states

/** Neither catalog returned an item. */
object OffersEmpty : OffersState()
