package optads

/** Stands in for the maker's ad SDK's OptAdComponent103 (not served); it shows no ad. */
class OptAdComponent103
