package com.quavitia.lib_moon_data.astrology.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stored horoscope text: the constellation's reading of dataType for dateRange in lang, with
 * the time it was fetched (rows older than a time are deleted). An id of 0 is given by the database.
 */
@Entity(tableName = "tb_horoscope_info")
data class TableHoroscopeInfo(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val dateRange: String?,
    val constellationType: Int,
    val dataType: Int,
    val data: String?,
    val lang: String?,
    val lastUpdateTime: Long
)
