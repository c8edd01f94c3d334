package filters

/** Passes the values that lie above [threshold]. */
class ValueFilter(val threshold: Float)
