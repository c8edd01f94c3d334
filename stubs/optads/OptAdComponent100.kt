package optads

/** Stands in for the maker's ad SDK's OptAdComponent100 (not served); it shows no ad. */
class OptAdComponent100
