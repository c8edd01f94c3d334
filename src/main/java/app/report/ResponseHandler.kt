/*
 * Bundles several unrelated callback roles into one object, and each role reads the same target in
 * its own way. The roles are a class finder over a module's package fragments, two listeners that
 * forward errors and results, a list zipper, the completion handler for uploaded measurement
 * bundles, a Retrofit converter backed by a Gson TypeAdapter, an object constructor that skips
 * constructors, and a settings-response parser. Each method casts target to the type it needs, so
 * calling one on an instance built with a different target fails with a cast exception. The
 * companion functions build request headers and query parameters from a ReportInfo.
 */
package app.report

import fragments.PackageFragment
import com.google.gson.stream.JsonReader
import names.ClassId
import finders.ClassDescriptor
import finders.ClassFinder
import finders.ClassPackageFragment
import com.android.billingclient.api.z_2
import com.google.android.gms.internal.ads.R1_2
import com.google.android.gms.internal.ads.YM
import com.google.android.gms.internal.ads.Zr
import com.google.android.gms.internal.ads.qO
import com.google.android.gms.internal.ads.vr
import com.google.android.play.core.appupdate.d_2
import com.google.gson.TypeAdapter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import storage.MapUtils
import app.common.ListUtils
import lookup.FragmentLookup
import logging.CrashLogger
import app.crashreport.InstallationIdHolder
import http.HeaderBuilder
import rx.FlowZipper
import app.measurement.AppMeasurement
import app.measurement.DatabaseManager
import app.measurement.ErrorLogGroup
import measurement.MeasurementContext
import app.measurement.ReportDatabaseHelper
import app.measurement.UploadCallback
import settings.ReportInfo
import functions.FlowMapper
import okhttp3.ResponseBody
import org.json.JSONObject
import descriptors.ModuleContext
import descriptors.PackageProvider
import retrofit2.Converter
import results.ResultCallbackData
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import java.io.IOException
import java.io.StringReader

class ResponseHandler : PackageProvider, ClassFinder, FlowMapper, UploadCallback,
    Converter<ResponseBody, Any>, YM, ObjectConstructor<Any> {

    /**
     * Only toString reads this tag, where 1 selects the package-fragment form; the secondary
     * constructors set 1, 4 or 5.
     */
    val kind: Int
    /**
     * The single object that every interface method casts to its own expected type; it is fixed at
     * construction.
     */
    val target: Any?
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }
    /**
     * A null url fails at once with IllegalArgumentException; options is accepted but not kept.
     */
    constructor(url: String?, options: d_2) : this(
        5,
        url ?: throw IllegalArgumentException("url must not be null.")
    )
    constructor(packageFragment: PackageFragment) : this(1, packageFragment)
    /**
     * The name argument is accepted but not stored.
     */
    constructor(appMeasurement: AppMeasurement, name: String?) : this(4, appMeasurement)

    /**
     * Walks every package fragment the module holds for the class's package and returns the first
     * descriptor found by a ClassPackageFragment's data finder; other fragment kinds are skipped,
     * and null means no fragment knew the class.
     */
    override fun findClass(classId: ClassId): ClassDescriptor? {
        val packageFqName = classId.packageFqName
        for (e in FragmentLookup.packageFragments(target as ModuleContext, packageFqName)) {
            if (e is ClassPackageFragment) {
                e.classDataFinder
                    .findClass(classId)
                    ?.let { return it }
            }
        }
        return null
    }

    /**
     * Wraps the message, which may be null, with code 3 and hands it to the target listener while
     * holding its monitor, so concurrent error and result calls reach T one at a time.
     */
    override fun k(throwable: Throwable) {
        val listener: vr = target as Zr
        val message = throwable.message
        synchronized(listener) {
            listener.T(R1_2(3, message))
        }
    }

    /**
     * Same locking as the error path, but the result is cast to ResultCallbackData and wrapped
     * with code 11.
     */
    override fun g(result: Any?) {
        val listener: vr = target as Zr
        val data = result as ResultCallbackData
        synchronized(listener) {
            listener.T(qO(11, data))
        }
    }

    /**
     * Zips the emitted list with target as the combining function, passing false and the default
     * buffer size taken from FlowZipper.
     */
    override fun apply(obj: Any?): Any {
        val iterable = obj as List<*>
        val bufferSize = FlowZipper.bufferSize()
        val mapper = target as FlowMapper
        return FlowZipper.zipIterable(iterable, mapper, false, bufferSize)
    }

    /**
     * Finishes one upload attempt on the measurement worker. A 200 or 204 with no exception
     * deletes the sent queue rows in one transaction, then starts the next upload or reschedules.
     * Any other outcome records failure times and hands the rows back through retryRows. The outer
     * finally always clears uploadInProgress and calls onUploadFinished, even when something
     * throws.
     */
    override fun onComplete(
        str: String?, i: Int, e: IOException?, bArr: ByteArray?,
        map: Map<*, *>?
    ) {
        val appMeasurement = target as AppMeasurement
        appMeasurement.worker().checkOnThread()
        appMeasurement.checkReady()
        try {
            // A null body counts as empty, so a bodiless 204 logs a size of 0.
            val bArr: ByteArray = bArr ?: ByteArray(0)
            val d0 = appMeasurement.pendingRowIds
            // The ids of the in-flight batch must already be set. They are taken and cleared here,
            // so a later upload starts with none pending.
            ListUtils.checkNotNull(d0)
            appMeasurement.pendingRowIds = null
            if ((i == 200 || i == 204) && e == null) {
                try {
                    val i0 = appMeasurement.uploadTimes.lastSuccess
                    i0.set(System.currentTimeMillis())
                    // A success resets the last failure time to 0.
                    appMeasurement.uploadTimes.lastFailure.set(0L)
                    appMeasurement.rescheduleUpload()
                    appMeasurement.logger().verbose.logWithArgs(i, bArr.size, "Successful upload. Got network response. code, size")
                    val i: DatabaseManager = appMeasurement.database
                    AppMeasurement.ensureInitialized(i)
                    // All deletes share one transaction, so a single unexpected failure undoes the
                    // whole batch.
                    i.beginTransaction()
                    try {
                        for (l in d0) {
                            try {
                                val i: DatabaseManager = appMeasurement.database
                                AppMeasurement.ensureInitialized(i)
                                val l: Long = l
                                i.checkOnThread()
                                i.checkInitialized()
                                val f0: SQLiteDatabase = i.getDatabase()
                                val valueOf = l.toString()
                                val array = arrayOf(valueOf)
                                try {
                                    // Each id must remove exactly one queue row. A count of 0 is
                                    // turned into an SQLiteException so it takes the same path as
                                    // a real database error.
                                    if (f0.delete("queue", "rowid=?", array) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (e: SQLiteException) {
                                    val y: ErrorLogGroup = (i.context as MeasurementContext).logger
                                    MeasurementContext.ensureInitialized(y)
                                    y.error.logWithArg(e, "Failed to delete a bundle in a queue table")
                                    // Rethrown after logging, so the retained-row check below
                                    // decides whether the batch continues.
                                    throw e
                                }
                            } catch (e: SQLiteException) {
                                // Example: with retainedRowIds [7], a failed delete of row 7 is
                                // skipped. A failure on row 8 propagates instead, skips
                                // setTransactionSuccessful and ends the transaction without it.
                                val list = appMeasurement.retainedRowIds
                                // Rows kept for a retry may fail to delete without aborting the batch
                                if (list == null || !list.contains(l)) {
                                    throw e
                                }
                            }
                        }
                        val i: DatabaseManager = appMeasurement.database
                        AppMeasurement.ensureInitialized(i)
                        // Reached only when the loop finished without an unexpected failure.
                        i.setTransactionSuccessful()
                    } finally {
                        val i2: DatabaseManager = appMeasurement.database
                        AppMeasurement.ensureInitialized(i2)
                        i2.endTransaction()
                    }

                    // Retained ids apply only to this batch and are dropped once it is handled.
                    appMeasurement.retainedRowIds = null
                    val d02: ReportDatabaseHelper = appMeasurement.reportHelper
                    AppMeasurement.ensureInitialized(d02)
                    // If the helper is ready and more data is queued, the next batch is sent at
                    // once. Otherwise nextRetry is reset to -1 and the upload is rescheduled.
                    if (d02.isReady() && appMeasurement.hasQueuedData()) {
                        appMeasurement.uploadQueuedData()
                    } else {
                        appMeasurement.nextRetry = -1L
                        appMeasurement.rescheduleUpload()
                    }
                    // A completed success clears any earlier upload-disable time.
                    appMeasurement.uploadDisabledAt = 0L
                    return
                } catch (e: SQLiteException) {
                    appMeasurement.logger().error.logWithArg(e, "Database error while trying to delete uploaded bundles")
                    appMeasurement.uploadDisabledAt = SystemClock.elapsedRealtime()
                    appMeasurement.logger().verbose.logWithArg(appMeasurement.uploadDisabledAt, "Disable upload, time")
                    return
                }
            }
            // Any non-200/204 code lands here, and so does a 200 that came with an exception.
            appMeasurement.logger().verbose.logWithArgs(i, e, "Network upload failed. Will retry later. code, error")
            val i3 = appMeasurement.uploadTimes.lastFailure
            i3.set(System.currentTimeMillis())
            // Only 503 and 429 also stamp the backoff time; other failures, such as 500, record
            // only lastFailure.
            if (i == 503 || i == 429) {
                val i4 = appMeasurement.uploadTimes.lastBackoff
                i4.set(System.currentTimeMillis())
            }
            val i5: DatabaseManager = appMeasurement.database
            AppMeasurement.ensureInitialized(i5)
            // The unsent row ids go back to the database for a later attempt before the next
            // upload is scheduled.
            i5.retryRows(d0)
            appMeasurement.rescheduleUpload()
        } finally {
            appMeasurement.uploadInProgress = false
            appMeasurement.onUploadFinished()
        }
    }

    /**
     * Reads the whole body as a string, rewrites a dash aqi value, then parses with the target
     * TypeAdapter. A read IOException or any parse exception is printed and yields null instead of
     * propagating.
     */
    override fun convert(responseBody: ResponseBody): Any? {
        val responseBody2: ResponseBody = responseBody
        var responseString: String? = null
        try {
            responseString = responseBody2.string()
        } catch (e2: IOException) {
            e2.printStackTrace()
        }
        if (responseString == null) return null
        // A "-" aqi value is replaced by "-1" before parsing
        if (responseString.contains("{\"aqi\":\"-\"")) {
            // Only a match that opens an object is rewritten: {"aqi":"-"} becomes {"aqi":"-1"},
            // while {"city":1,"aqi":"-"} is left unchanged.
            responseString = responseString.replace("{\"aqi\":\"-\"", "{\"aqi\":\"-1\"")
        }
        try {
            val typeAdapter = target as TypeAdapter<*>
            return typeAdapter.read(JsonReader(StringReader(responseString)))
        } catch (e3: Exception) {
            e3.printStackTrace()
            return null
        } finally {
            // The body is closed after parsing, whether the parse succeeded or failed.
            responseBody2.close()
        }
    }

    /**
     * Creates an instance of the target Class through Gson's UnsafeAllocator without running any
     * constructor; any failure is rethrown as a RuntimeException that names the class.
     */
    override fun construct(): Any {
        val cls: Class<*> = target as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(cls)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * Logs the status code. For 200 through 203 it parses the response string as JSON, and on a
     * parse failure it logs the URL and the raw string and returns null. Any other status returns
     * null after an error log, written only when the logger allows level 6, which is Android's
     * Log.ERROR.
     */
    fun parseSettings(response: z_2): JSONObject? {
        val statusCode: Int = response.a
        val logger = CrashLogger.instance
        logger.logMessage("Settings response code was: " + statusCode)
        val url: String = target as String
        if (statusCode == 200 || statusCode == 201 || statusCode == 202 || statusCode == 203) {
            val str: String? = response.b as String?
            return try {
                JSONObject(str)
            } catch (e: Exception) {
                logger.logError("Failed to parse settings JSON from " + url, e)
                logger.logError("Settings response " + str, null)
                null
            }
        } else {
            val message = "Settings request failed; (status: " + statusCode + ") from " + url
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null)
            }
            return null
        }
    }

    /**
     * Only kind 1 has its own form: the fragment's string followed by the key set of the map in
     * its first delegated lazy property. Every other kind uses the default Object form.
     */
    override fun toString(): String {
        val i = kind
        if (i != 1) {
            return super.toString()
        }
        val fragment: PackageFragment = target as PackageFragment
        return fragment.toString() + ": " + (MapUtils.getValue(
            fragment.lazyMap,
            PackageFragment.delegatedProperties[0]
        ) as Map<*, *>).keys
    }

    companion object {
        @JvmStatic
        fun putHeader(builder: HeaderBuilder, str: String, str2: String?) {
            if (str2 != null) {
                builder.headers.put(str, str2)
            }
        }

        @JvmStatic
        fun createReportParams(reportInfo: ReportInfo): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            hashMap["build_version"] = reportInfo.buildVersion
            hashMap["display_version"] = reportInfo.displayVersion
            hashMap["source"] = Integer.toString(reportInfo.source)
            val str = reportInfo.instanceId
            if (!TextUtils.isEmpty(str)) {
                hashMap["instance"] = str
            }
            return hashMap
        }

        @JvmStatic
        fun addCrashlyticsHeaders(builder: HeaderBuilder, reportInfo: ReportInfo) {
            putHeader(builder, "X-CRASHLYTICS-GOOGLE-APP-ID", reportInfo.googleAppId)
            putHeader(
                builder,
                "X-CRASHLYTICS-API-CLIENT-TYPE",
                "android"
            )
            putHeader(
                builder,
                "X-CRASHLYTICS-API-CLIENT-VERSION",
                "18.4.3"
            )
            putHeader(
                builder,
                "Accept",
                "application/json"
            )
            putHeader(builder, "X-CRASHLYTICS-DEVICE-MODEL", reportInfo.deviceModel)
            putHeader(builder, "X-CRASHLYTICS-OS-BUILD-VERSION", reportInfo.osBuildVersion)
            putHeader(builder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", reportInfo.osDisplayVersion)
            putHeader(
                builder,
                "X-CRASHLYTICS-INSTALLATION-ID",
                (reportInfo.installationIdProvider.get() as InstallationIdHolder).id
            )
        }
    }
}
