package network

import android.content.Context
import com.fenvaro.promotion.statistics.po.EventResult
import retrofit2.Call

/** Stands in for the maker's statistics library's upload service (not served): there is no server to call. */
interface StatisticsApi {
    fun statisticsEvent(headers: Map<String, String>, params: Map<String, String?>): Call<EventResult>

    fun statisticsEventList(headers: Map<String, String>, params: Map<String, String?>): Call<EventResult>

    companion object {
        fun getService(context: Context): StatisticsApi {
            throw IllegalStateException("The statistics service is not served")
        }
    }
}
