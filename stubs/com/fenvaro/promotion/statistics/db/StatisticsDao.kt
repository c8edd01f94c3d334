package com.fenvaro.promotion.statistics.db

import entity.StatisticsEvent
import entity.StatisticsUid

/** Stands in for the maker's statistics library's DAO (not served). */
interface StatisticsDao {
    fun getUidList(): List<StatisticsUid>

    fun getEventMap(): Map<String, List<StatisticsEvent>>

    fun deleteEvents(events: List<StatisticsEvent>)
}
