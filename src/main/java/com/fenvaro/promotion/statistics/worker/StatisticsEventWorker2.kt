/*
 * Uploads locally queued statistics events and deletes them from the database once the server
 * accepts them. doWork reads the first stored uid and the pending events grouped by name. When
 * more than one name is pending, it sends the per-name counts as one JSON map. Otherwise it sends
 * the single name with its count. A reply counts as accepted only when the HTTP call succeeds, the
 * body is present and head.code is 200. Any other outcome, including a thrown exception, returns
 * retry, so WorkManager runs the work again later.
 */
package com.fenvaro.promotion.statistics.worker

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import com.fenvaro.promotion.statistics.db.StatisticsDatabase
import com.fenvaro.promotion.statistics.po.EventResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import entity.StatisticsEvent
import java.util.ArrayList
import java.util.LinkedHashMap
import network.StatisticsApi
import retrofit2.Response
import util.AppUtils

public class StatisticsEventWorker2(
    private val context: Context,
    private val workerParameters: WorkerParameters
) : Worker(context, workerParameters) {

    /**
     * Opened lazily on the first use inside doWork, so constructing the worker does not touch the
     * database.
     */
    private val database by lazy {
        StatisticsDatabase.getInstance(context)
    }

    /**
     * Worker runs doWork synchronously on a background thread, which is why the blocking execute()
     * calls below are allowed here.
     */
    override fun doWork(): Result {
        Log.d("StatisticsEventWorker1", "doWork: " + this.id)
        val statisticsUidList = database.statisticsDao().getUidList()
        // Without a stored uid there is no one to report for, so the run fails and is not retried.
        // Only the first uid in the list is used.
        if (statisticsUidList.isEmpty()) return Result.failure()
        val statisticsUid = statisticsUidList[0]
        val eventList = database.statisticsDao().getEventMap()
        // An empty queue counts as a completed run.
        if (eventList.isEmpty()) return Result.success()
        val appName = workerParameters.inputData.getString("app_name")
        // app_name must be supplied by whoever enqueues this work; if it is missing or empty, the
        // run fails.
        if (appName.isNullOrEmpty()) return Result.failure()
        val appVer = AppUtils.getVersionName(context)
        //请求头参数
        val headers = hashMapOf(
            Pair(
                "Content-Type",
                "application/x-www-form-urlencoded"
            ),
            Pair(
                "Accept",
                "application/json"
            )
        )

        val response: Response<EventResult>

        // Several event names go out in one batched request under "data". A single name uses the
        // per-event endpoint with evn and val.
        if (eventList.size > 1) {
            val map = LinkedHashMap<String, Int>()
            for (entry in eventList.entries) {
                val value = entry.value
                // Names with no events are left out of the JSON, e.g. {open=[e1,e2,e3],
                // click=[e4], share=[]} becomes {"open":3,"click":1}, in the source map's
                // iteration order.
                if (value.isEmpty()) continue
                map[entry.key] = value.size
            }
            try {
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val mapAdapter =
                    moshi.adapter(Map::class.java)
                val jsonStr = mapAdapter.toJson(map)
                //请求参数
                val params = hashMapOf(
                    Pair("uu", statisticsUid.uid),
                    Pair("ii", appName),
                    Pair("app_ver", appVer),
                    Pair("data", jsonStr)
                )
                response =
                    StatisticsApi.getService(context)
                        .statisticsEventList(headers, params)
                        .execute()

                if (!response.isSuccessful) {
                    return Result.retry()
                }

                val eventResult = response.body()

                if (eventResult == null) {
                    return Result.retry()
                }

                if (eventResult.head.code != 200) {
                    return Result.retry()
                }

                // Every group is deleted, including empty ones that were skipped in the JSON, and
                // only after the server accepted the batch.
                for (entry in eventList.entries) {
                    val value = entry.value
                    database.statisticsDao().deleteEvents(value)
                }
                return Result.success()

            } catch (e: Exception) {
                // An exception from building the JSON, the network call or the delete ends up at
                // the final retry.
                e.printStackTrace()
            }
        } else {
            // The empty case returned earlier, so exactly one entry exists here and the loop just
            // takes it.
            var eventId = ""
            var events: List<StatisticsEvent> = ArrayList()
            for (entry in eventList.entries) {
                eventId = entry.key
                events = entry.value
                break
            }

            if (events.isEmpty()) {
                return Result.success()
            }
            //请求参数
            var uid = events[0].uid
            // The event's own uid takes precedence; the stored uid fills in when it is null or
            // empty.
            if (uid.isNullOrEmpty()) {
                uid = statisticsUid.uid
            }
            // val carries the event count as a string, e.g. three queued events send "3".
            val params = hashMapOf(
                Pair("uu", uid),
                Pair("evn", eventId),
                Pair("ii", appName),
                Pair("app_ver", appVer),
                Pair("val", events.size.toString())
            )
            try {
                response =
                    StatisticsApi.getService(context)
                        .statisticsEvent(headers, params)
                        .execute()

                if (!response.isSuccessful) {
                    return Result.retry()
                }

                val eventResult = response.body()

                if (eventResult == null) {
                    return Result.retry()
                }

                if (eventResult.head.code != 200) {
                    return Result.retry()
                }

                database.statisticsDao().deleteEvents(events)
                return Result.success()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only after a caught exception in either branch.
        return Result.retry()
    }
}
