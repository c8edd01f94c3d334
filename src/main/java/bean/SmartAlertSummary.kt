package bean

/** What the tips row shows of a city's alerts: a title and a one-line value. */
class SmartAlertSummary(val title: String?, val value: String?)
