package entity

/** Stands in for the maker's statistics library's stored user id row (not served). */
class StatisticsUid(val uid: String)
