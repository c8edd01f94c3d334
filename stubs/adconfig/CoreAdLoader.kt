package adconfig

/** Stands in for the maker's ad SDK's core ad loader (not served); it loads no ad. */
class CoreAdLoader
