package houseads

/** Stands in for the maker's ad SDK's HouseAdComponent202 (not served); it shows no ad. */
class HouseAdComponent202
