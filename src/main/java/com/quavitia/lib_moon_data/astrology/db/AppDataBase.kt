package com.quavitia.lib_moon_data.astrology.db

import androidx.room.RoomDatabase
import app.horoscope.data.HoroscopeDao

/** The horoscope database that Room builds (AppDataBase_Impl): the table tb_horoscope_info and its DAO. */
abstract class AppDataBase : RoomDatabase() {
    abstract fun horoscopeDao(): HoroscopeDao
}
