package app.weather.horoscope

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.fenvaro.weather.base.ApplicationWeatherBase
import com.google.gson.Gson
import com.quavitia.lib_moon_data.astrology.db.AppDataBase
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo
import com.quavitia.lib_moon_data.astrology.network.HoroscopeApi
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import horoscope.HoroscopeUiBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The horoscopes: fetched from the astrology service and kept in the horoscope database, and today's of the user's sign kept for the tips card. */
object HoroscopeRepository {
    /** Today's horoscope of the user's sign. */
    @JvmField
    val horoscopeData = MutableLiveData<HoroscopeUiBean>()

    /** Stored answers are dropped a year after they were fetched, when a new one is stored. */
    private const val KEEP_MILLIS = 366 * 86400000L

    private val database: AppDataBase by lazy {
        Room.databaseBuilder(ApplicationWeatherBase.instance, AppDataBase::class.java, "horoscope.db").build()
    }

    /**
     * The horoscope of the sign (1..12) for the request type [dimension] (1 a day, 2 a week,
     * 3 a month, 4 a year) that holds [time]; null when the service gives none. An answer stored for
     * that sign, period and language is read from the database; else the service is asked and its
     * answer stored.
     */
    fun fetchHoroscope(constellationType: Int, dimension: Int, time: Long): Flow<HoroscopeBean?> = flow {
        val dao = database.horoscopeDao()
        val dateRange = dateRange(dimension, time)
        val lang = Locale.getDefault().language
        val stored = dao.queryHoroscope(constellationType, dateRange, lang, dimension).first() as TableHoroscopeInfo?
        val data = stored?.data ?: HoroscopeApi.fetch(constellationType, dimension, time)?.also { fetched ->
            val now = System.currentTimeMillis()
            dao.deleteOlderThan(now - KEEP_MILLIS)
            dao.insertHoroscope(TableHoroscopeInfo(0, dateRange, constellationType, dimension, fetched, lang, now))
        }
        emit(data?.let { Gson().fromJson(it, HoroscopeBean::class.java) })
    }.flowOn(Dispatchers.IO)

    /** The period of the request type that holds the time: its day, week (from Monday, as the service counts), month or year. */
    private fun dateRange(dimension: Int, time: Long): String {
        val pattern = when (dimension) {
            2 -> "YYYY-'W'ww"
            3 -> "yyyy-MM"
            4 -> "yyyy"
            else -> "yyyy-MM-dd"
        }
        return SimpleDateFormat(pattern, Locale.UK).format(Date(time))
    }
}
