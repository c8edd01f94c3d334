package com.fenvaro.promotion.statistics.db

import android.content.Context
import entity.StatisticsEvent
import entity.StatisticsUid

/** Stands in for the maker's statistics library's database (not served): it stores no uid and no event. */
class StatisticsDatabase private constructor() {
    private val dao = object : StatisticsDao {
        override fun getUidList(): List<StatisticsUid> = emptyList()

        override fun getEventMap(): Map<String, List<StatisticsEvent>> = emptyMap()

        override fun deleteEvents(events: List<StatisticsEvent>) {
        }
    }

    fun statisticsDao(): StatisticsDao = dao

    companion object {
        private val instance = StatisticsDatabase()

        fun getInstance(context: Context): StatisticsDatabase = instance
    }
}
