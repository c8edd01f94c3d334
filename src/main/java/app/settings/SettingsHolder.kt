/*
 * Wraps one untyped object whose role depends on the constructor used: a state cell, a settings
 * file, a work database, an array pool, a context holder, a request config, or a delegate holder
 * built by the wiring constructor. Each method casts the wrapped object to the one type it needs,
 * so a method only works on an instance built with the matching constructor; any other pairing
 * throws ClassCastException. State updates go through a compare-and-set retry loop, the settings
 * file is read as JSON, the encoder copies a stream to a file through a pooled buffer, and accept
 * looks up a last known location through the filter's bound service.
 */
package app.settings

import ads.nativead.StateCell
import android.content.Context
import android.location.Location
import android.util.Log
import androidx.work.impl.WorkDatabase
import api.ClientCall
import app.telemetry.ActivityLauncher
import arrays.ArrayChecks
import com.google.android.gms.internal.ads.yh
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import fileutil.Streams
import flowutil.Sentinels
import holders.DelegateHolder
import inject.ContextHolder
import inject.ValueSource
import launchers.CoroutineLauncher
import location.LocationController
import location.LocationService
import location.ReportFilter
import locationapi.Permissions
import locationapi.RequestConfig
import org.json.JSONObject
import providers.ValueProvider
import state.AppState
import state.Failed
import state.Idle
import state.Initial
import state.Ready
import storage.StorageRoot
import app.tasks.TaskSource
import wiring.CachedProvider
import wiring.ComponentFactory
import wiring.ComponentSetup
import wiring.ServiceFactory
import wiring.ServiceHost
import wiring.SwitchingFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class SettingsHolder : ValueSource, ClientCall, Encoder<Any> {
    /**
     * Set exactly once by whichever constructor ran; its runtime type decides which methods can be
     * called.
     */
    @JvmField
    val wrapped: Any?

    constructor() {
        // Starting at Idle means the first updateState call always installs the new state.
        wrapped = StateCell(Idle)
    }

    constructor(instance: Any?) {
        wrapped = instance
    }

    constructor(workDatabase: WorkDatabase) {
        wrapped = workDatabase
    }

    constructor(storageRoot: StorageRoot) {
        // loadCachedSettings reads this same file path.
        wrapped = File(storageRoot.directory, "com.crashlytics.settings.json")
    }

    fun getController(): LocationController {
        return (wrapped as LocationService).obtainService() as LocationController
    }

    /**
     * Returns null when the file is missing, or when reading or parsing throws, since jsonObject
     * is still null then. The finally block also runs on the early return.
     */
    fun loadCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        var jsonObject: JSONObject? = null
        var fileInputStream: FileInputStream? = null
        try {
            val file: File = wrapped as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            fileInputStream = FileInputStream(file)
            jsonObject = JSONObject(Streams.read(fileInputStream))
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            Streams.close(fileInputStream, "Error while closing settings cache file.")
        }
        return jsonObject
    }

    fun getState(): AppState {
        return (wrapped as StateCell<*>).value as AppState
    }

    /**
     * Merge rules: Initial or Idle take any new state; Ready keeps itself unless the new version
     * is higher (Ready v2 with new v3 gives v3, with new v2 stays v2); Failed never changes. The
     * retry loop makes this atomic when several threads update at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateState(newState: AppState) {
        while (true) {
            val sharedFlowImpl = wrapped as StateCell<Any?>
            val value: Any? = sharedFlowImpl.value
            val currentState = value as AppState
            val stateToSet: Any? = when (currentState) {
                is Initial, Idle -> newState
                is Ready -> if (newState.version > currentState.version) newState else currentState
                is Failed -> currentState
            }
            val sharedFlowImpl2 = wrapped as StateCell<Any?>
            // null values are stored as the sentinel
            val sentinel = Sentinels.NONE
            // The cell stores null as the sentinel, so the expected value must be mapped the same
            // way or compareAndSet would never match.
            val expected: Any? = value ?: sentinel

            // On failure another thread changed the value since it was read, so the loop re-reads
            // it and recomputes the merge.
            if (sharedFlowImpl2.compareAndSet(expected, stateToSet ?: sentinel)) {
                return
            }
        }
    }

    /**
     * The delegate holder is handed to ComponentFactory before the service provider exists.
     * Filling it in afterwards lets the two refer to each other.
     */
    constructor(setup: ComponentSetup, host: ServiceHost?) {
        val rootProvider = setup.rootProvider
        val componentProvider2 = CachedProvider.of(SwitchingFactory(rootProvider, 1))
        if (host == null) {
            throw NullPointerException("instance cannot be null")
        }
        val instanceFactory = ValueProvider(host)
        val lazyClassKeyProvider = DelegateHolder()
        wrapped = lazyClassKeyProvider
        val componentFactory = ComponentFactory(
            setup.rootProvider,
            componentProvider2,
            setup.inputProvider,
            setup.outputProvider,
            lazyClassKeyProvider,
            setup.sharedProvider
        )
        val wrapper20 = yh(componentProvider2, 4, componentFactory)
        val memoizedInstance2 = CachedProvider.of(
            ServiceFactory(
                setup.rootProvider,
                setup.extraProvider,
                componentProvider2,
                setup.sharedProvider,
                instanceFactory,
                wrapper20
            )
        )

        // the delegate may only be set once
        if (lazyClassKeyProvider.delegate != null) {
            throw IllegalStateException()
        }
        // Must run last, after memoizedInstance2 is built; a second assignment is rejected by the
        // check above.
        lazyClassKeyProvider.delegate = memoizedInstance2
    }

    /**
     * Builds a new bundle on every call from the wrapped holder's context.
     */
    override fun get(): Any {
        return LauncherBundle(
            (wrapped as ContextHolder).context as Context,
            CoroutineLauncher(),
            ActivityLauncher()
        )
    }

    /**
     * Returns true only if the whole stream reached the file, and false on any IOException. For
     * example, if each read fills the buffer, a 150000-byte stream is written as 65536, 65536 and
     * 18928 bytes.
     */
    override fun encode(
        any: Any,
        file: File,
        options: Options
    ): Boolean {
        val inputStream: InputStream? = any as InputStream?
        val bytes: ByteArray =
            (wrapped as ArrayPool).get(65536, ByteArray::class.java) as ByteArray
        var outputStream: OutputStream? = null
        return try {
            outputStream = FileOutputStream(file)
            var read: Int = inputStream!!.read(bytes)
            while (read != -1) {
                outputStream.write(bytes, 0, read)
                read = inputStream.read(bytes)
            }
            // Closing inside try means a failed flush on close reports false; the second close in
            // finally swallows its error.
            outputStream.close()
            true
        } catch (e: IOException) {
            val isLoggable: Boolean = Log.isLoggable("StreamEncoder", 3)
            if (isLoggable) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            try {
                outputStream?.close()
            } catch (e2: IOException) {
            }
            (wrapped as ArrayPool).put(bytes)
        }
    }

    /**
     * Uses the request from the wrapped config only when the filter's features include the
     * required one, and otherwise the plain last location. The result, possibly null, goes to the
     * task source.
     */
    override fun accept(any: Any, any2: Any) {
        val businessCategory = any as ReportFilter
        val serialPortInfo = any2 as TaskSource
        val dnsClientConf = wrapped as RequestConfig
        val hasFeature = ArrayChecks.contains(businessCategory.availableFeatures(), Permissions.REQUIRED_FEATURE)
        val binding = businessCategory.binding
        val location: Location?
        if (hasFeature) {
            val access = binding.serviceAccess
            (access.wrapped as LocationService).ensureConnected()
            location = access.getController().lastLocationFor(dnsClientConf.request)
        } else {
            val access = binding.serviceAccess
            (access.wrapped as LocationService).ensureConnected()
            location = access.getController().lastLocation()
        }
        serialPortInfo.setResult(location)
    }
}
