/*
 * Bundles several callbacks into one class: a JSON transformer for session events, an HTTP sender
 * for event batches, a task-completion forwarder and some UI listeners. The class never checks
 * which role a call belongs to; each override casts `target` to its own type, so only the methods
 * matching the object passed in succeed. `tag` matters only to `onLayoutClick`. `apply` turns a
 * `CrashReportingCore` into UTF-8 JSON bytes. `sendRequest` posts a gzipped JSON batch and turns
 * failures and redirects into a status result. `h` copies a finished task's outcome into a
 * completion source.
 */
package app.telemetry

import android.graphics.Color
import android.util.Log
import androidx.fragment.app.V_2
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceDetailBase
import androidx.core.os.CancellationSignal
import app.crashreport.CrashReportingCore
import com.fenvaro.weather.base.ui.datasource.ActivitySwitchDatasourceBase
import com.fenvaro.weather.ui.activity.ActivityWeatherMain
import com.fenvaro.weather.ui.activity.ActivityWeatherTrend
import com.fenvaro.weather.view.chart.view.TrendHorizontalScrollView
import net.fenvaro.android.xmlparser.widget.dialog.DialogClickListener
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class EventCallbacks(
    @JvmField val tag: Int,
    @JvmField val target: Any?
) : N3.e_2<Any?, ByteArray>,
    DialogClickListener,
    ActivitySwitchDatasourceDetailBase.PendingActionListener,
    CancellationSignal.OnCancelListener,
    TrendHorizontalScrollView.OnScrollStateChangedListener,
    l5.a_2 {
    /**
     * Tag 3 clicks `wbLayout`, and every other tag, 0 included, clicks `wwoLayout`.
     */
    override fun onLayoutClick() {
        when (tag) {
            3 -> {
                (target as ActivitySwitchDatasourceBase<*>).binding.wbLayout.callOnClick()
            }

            else -> {
                (target as ActivitySwitchDatasourceBase<*>).binding.wwoLayout.callOnClick()
            }
        }
    }

    /**
     * Builds a fresh encoding context over a `StringWriter` using the four settings of the shared
     * session-event encoder. An `IOException` is swallowed, so whatever was written before the
     * failure, possibly nothing, is still returned as bytes.
     */
    override fun apply(obj: Any?): ByteArray {
        val settingsJson = obj as CrashReportingCore?
        val sessionEventEncoder = SessionEvents.encoder
        val writer = StringWriter()
        try {
            val builder = sessionEventEncoder.H as p6.d_2
            val jsonValueObjectEncoderContext =
                p6.e_2(writer, builder.a, builder.b, builder.c, builder.d)
            jsonValueObjectEncoderContext.h(settingsJson)
            jsonValueObjectEncoderContext.j()
            // Flushing pushes any buffered JSON into the `StringWriter` before `toString` reads
            // it.
            jsonValueObjectEncoderContext.b.flush()
        } catch (ignored: IOException) {
        }
        val stringValue = writer.toString()
        Log.d("EventGDTLogger", "Session Event: $stringValue")
        return stringValue.toByteArray(Charsets.UTF_8)
    }

    override fun onCancel() {
        (target as V_2.b_2).a()
    }


    override fun finishActivity() {
        (target as ActivityWeatherMain).finish()
    }


    /**
     * Tints the info icon only when scrolling stops. It truncates the UV value under the chart's
     * current item, so 6.7 becomes 6 before `getUvColor`. The catalog's color and range are reset
     * on every state change, idle or not.
     */
    override fun onScrollStateChanged(scrollState: TrendHorizontalScrollView.ScrollState?) {
        val activity = target as ActivityWeatherTrend
        if (scrollState == TrendHorizontalScrollView.ScrollState.IDLE) {
            val currentItemIndex =
                activity.binding.uvIndexChart.currentItemIndex
            val uvIndex = activity.uvIndexValues[currentItemIndex].toInt()
            activity.binding.uvIndexInfo.setColorFilter(activity.getUvColor(uvIndex))
        }
        activity.binding.uvIndexCatalog.setTextColor(Color.WHITE)
        activity.binding.uvIndexCatalog.setRange(
            activity.uvIndexMax.toString(),
            activity.uvIndexMin.toString(),
            activity.binding.uvIndexChart.maxY,
            activity.binding.uvIndexChart.minY
        )
    }

    /**
     * `request.a` is the URL, `b` the batch and `c` an optional API key. `target` supplies the
     * encoder (`a`) and the read timeout (`g`), while the connect timeout is fixed at 30000 ms.
     */
    @Throws(IOException::class)
    fun sendRequest(obj: Any?): O3.b_2.b_3 {
        val request = obj as O3.b_2.a_2
        val transportBackend = target as O3.b_2
        val url = request.a

        val tag = U3.a_2.c("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection =
            request.a.openConnection() as HttpURLConnection
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(transportBackend.g)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed here, so a 301, 302 or 307 comes back to the caller with its
        // `Location` for a retry.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.c
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // The body is gzip-compressed JSON. The nested `use` blocks close the gzip stream first,
        // writing its trailer, and then the connection stream, before the response is read.
        try {
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val protoWriter = transportBackend.a
                    val eventBatch = request.b
                    val bufferedWriter = BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val builder = protoWriter.H as p6.d_2
                    val jsonValueObjectEncoderContext =
                        p6.e_2(bufferedWriter, builder.a, builder.b, builder.c, builder.d)
                    jsonValueObjectEncoderContext.h(eventBatch)
                    jsonValueObjectEncoderContext.j()
                    jsonValueObjectEncoderContext.b.flush()
                }
            }
        } catch (e: ConnectException) {
            U3.a_2.b(
                "CctTransportBackend", "Couldn't open connection, returning with 500", e
            )
            return O3.b_2.b_3(500, null, 0L)
        } catch (e: UnknownHostException) {
            U3.a_2.b(
                "CctTransportBackend", "Couldn't open connection, returning with 500", e
            )
            return O3.b_2.b_3(500, null, 0L)
        } catch (e: n6.b_2) {
            U3.a_2.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return O3.b_2.b_3(400, null, 0L)
        } catch (e: IOException) {
            U3.a_2.b(
                "CctTransportBackend",
                "Couldn't encode request, returning with 400",
                e
            )
            return O3.b_2.b_3(400, null, 0L)
        }
        // Reading the code waits for the server response to the posted body.
        val responseCode = httpURLConnection.responseCode
        val statusTag = U3.a_2.c("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        U3.a_2.a(
            httpURLConnection.getHeaderField("Content-Type"),
            "CctTransportBackend",
            "Content-Type: %s"
        )
        U3.a_2.a(
            httpURLConnection.getHeaderField("Content-Encoding"),
            "CctTransportBackend",
            "Content-Encoding: %s"
        )
        // A redirect returns its code and the `Location` URL, with 0 as the third value.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val directUrl = URL(httpURLConnection.getHeaderField("Location"))
            return O3.b_2.b_3(responseCode, directUrl, 0L)
        }
        // Any other non-200 code returns at once without reading the body.
        if (responseCode != 200) {
            return O3.b_2.b_3(responseCode, null, 0L)
        }
        // The body is unzipped only when the response says `gzip`. The third value is field `a` of
        // what `P3.s_2.a` parses from the text.
        return httpURLConnection.inputStream.use { inputStream ->
            val inputStream2 =
                if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(
                    inputStream
                ) else inputStream
            inputStream2.use { responseStream ->
                O3.b_2.b_3(
                    responseCode, null, P3.s_2.a(BufferedReader(
                        InputStreamReader(responseStream)
                    )).a
                )
            }
        }
    }

    /**
     * A successful task passes its result to `b`. A failed task with an exception passes it to
     * `a`. A failed task with no exception touches neither, so the completion source is left
     * unset.
     */
    override fun h(task: l5.i_2): Any? {
        val successful = task.k()
        @Suppress("UNCHECKED_CAST")
        val completionSource = target as l5.j_2
        if (successful) {
            completionSource.b(task.h())
        } else if (task.g() != null) {
            completionSource.a(task.g())
        }
        return null
    }
}
