package stdads

/** Stands in for the maker's ad SDK's StdAdComponent400 (not served); it shows no ad. */
class StdAdComponent400
