package slots

/** Stands in for the maker's ad SDK's ad slot (not served). */
class AdSlot
