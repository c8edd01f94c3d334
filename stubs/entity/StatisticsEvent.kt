package entity

/** Stands in for the maker's statistics library's queued event row (not served). */
class StatisticsEvent(val uid: String?)
