/*
 * Runs one of many unrelated actions, picked by the integer type code given at construction, with
 * obj carrying what that action needs. run casts obj without checking, so a type and obj that
 * don't match fail with a ClassCastException when run. Most codes make a single call on an ads
 * object or queue. DISPATCH_FINISH_ACTIVITY carries the main activity's startup work: it closes
 * the launch activity, sets up AppRateHelper, wires observers, handles the notification prompt and
 * starts consent and ad setup. Flags on AppRateHelper and AdsHelper carry state across runs, so
 * those one-time steps are skipped later, and any code outside the constants runs the preview
 * branch.
 */
package weather

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.preference.PreferenceManager
import android.text.TextUtils
import android.view.View

import adconsent.ConsentErrorListener
import adsclient.AdsConfig
import adsclient.FailedLoadNotifier
import adlog.AdLogger
import adspreview.PreviewManager
import adspreview.PreviewRequest
import app.ads.AdsRuntime
import app.permission.PermissionChecker
import adsstate.ResetTask
import adsstate.StateHolder
import app.weather.Callback
import app.weather.Delayed
import app.weather.holder.BackgroundLoaderObserver
import app.weather.ui.Holder
import app.weather.listeners.MainBooleanObserver
import app.weather.ui.AppSettings
import app.weather.ui.PrefsCache
import app.webview.WebViewState
import consent.ConsentRequest
import loader.LoaderConfig
import notification.NotificationHelper
import packages.PackageChecker
import prefs.PrefsHelper
import promotion.AppRateHelper
import reporting.ReportEntry
import store.StoreProvider
import tasks.ActionRunnable
import tasks.TaskQueue
import tracker.ActivityStack

import com.fenvaro.promotion.ads.helper.AdsHelper
import com.fenvaro.weather.R
import com.fenvaro.weather.databinding.ActivityWeatherMainBinding
import com.fenvaro.weather.ui.activity.ActivityWeatherLaunch
import com.fenvaro.weather.ui.activity.ActivityWeatherMain
import com.google.android.gms.internal.ads.EX
import com.google.android.gms.internal.ads.Hl
import com.google.android.gms.internal.ads.PA
import com.google.android.gms.internal.ads.SD
import com.google.android.gms.internal.ads.SH
import com.google.android.gms.internal.ads.UH
import com.google.android.gms.internal.ads.VH
import com.google.android.gms.internal.ads.YX
import com.google.android.gms.internal.ads.Z8
import com.google.android.gms.internal.ads.Zj
import com.google.android.gms.internal.ads.cb
import com.google.android.gms.internal.ads.d00
import com.google.android.gms.internal.ads.fb
import com.google.android.gms.internal.ads.ob
import com.google.android.gms.internal.ads.pF
import com.google.android.gms.internal.ads.qA
import com.google.android.gms.internal.ads.sl
import com.google.android.gms.internal.ads.tY
import com.google.android.gms.internal.ads.vY
import com.google.android.gms.internal.ads.xk

import java.io.File
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ThreadPoolExecutor

import kotlin.jvm.internal.Ref

import net.fenvaro.android.xmlparser.update.ConsentUpdateListener
import net.fenvaro.android.xmlparser.update.UpdateManager

import org.json.JSONException
import org.json.JSONObject

class DispatchRunnable : Runnable {

    /**
     * Selects the branch of run: one of the companion constants, or any other value for the
     * preview branch.
     */
    val type: Int
    /**
     * The payload for that branch. run casts it unchecked, so its class must match what the branch
     * for type expects.
     */
    val obj: Any?

    constructor(yx: YX, e: Exception) {
        type = DISPATCH_ERROR
        this.obj = yx
    }

    /**
     * General form: obj must be what the branch for type casts to, e.g. a ScheduledTask for
     * TYPE_TASK or a PreviewRequest for a code outside the constants.
     */
    constructor(type: Int, obj: Any?) {
        this.type = type
        this.obj = obj
    }

    override fun run() {
        when (type) {
            DISPATCH_EVENT -> Z8.b(obj as Z8?)
            DISPATCH_FB -> {
                val reporter = obj as fb
                // The only way out of this loop is an InterruptedException from take() or from
                // reading the entry, so this branch holds its thread for as long as it is not
                // interrupted.
                while (true) {
                    val obVar: ob
                    val entry: ReportEntry
                    try {
                        obVar = reporter.a.take() as ob
                        entry = obVar.a()
                    } catch (e: InterruptedException) {
                        AdLogger.e("CsiReporter:reporter interrupted", e)
                        return
                    }
                    // Entries with a null or empty key are dropped, and the loop goes on to take
                    // the next one.
                    if (!TextUtils.isEmpty(entry.key as String?)) {
                        val current = reporter.b
                        // The environment refresh and the read of obVar.b happen together under
                        // the lock on obVar.c, so other holders of that lock see them as one step.
                        val snapshot = synchronized(obVar.c) {
                            AdsRuntime.instance.environment.refresh()
                            obVar.b
                        }
                        // The reporter's current b is combined with the snapshot, and the result
                        // is passed on along with the entry.
                        reporter.b(reporter.a(current, snapshot), entry)
                    }
                }
            }
            DISPATCH_EXEC -> {
                val zj = obj as Zj
                val player = zj.V
                // When zj has no V, nothing happens; otherwise e() runs and then i().
                if (player != null) {
                    player.e()
                    zj.V.i()
                }
            }
            DISPATCH_DH -> {
                val player = (obj as xk).L
                // A missing L is skipped without error.
                if (player != null) {
                    player.g()
                }
            }
            DISPATCH_HL -> {
                Hl.c0(obj as Hl?)
            }
            DISPATCH_XK -> {
                obj as sl
                obj.onPause()
            }
            DISPATCH_PA -> {
                obj as PA
                obj.q()
            }
            DISPATCH_DA -> {
                obj as SD
                val error = pF.d(6, null, null)
                obj.d.J(error)
            }
            DISPATCH_FBERROR -> {
                val e = (obj as SH).e
                // Wraps e in a new task and gives it the queue. The task is then appended to the
                // deque, and it starts at once only if no task is active; otherwise it waits its
                // turn.
                val taskUH: UH = VH(e)
                val k_ = e.H as TaskQueue
                taskUH.a = k_
                @Suppress("UNCHECKED_CAST")
                val deque = k_.queue as ArrayDeque<UH>
                deque.add(taskUH)
                // If nothing is active, the head of the deque becomes the active task and runs on
                // the queue's executor. When the deque held nothing before, that head is the task
                // just added.
                if (k_.active as UH? == null) {
                    val next = deque.poll()
                    k_.active = next
                    if (next != null) {
                        next.executeOnExecutor(k_.executor as ThreadPoolExecutor)
                    }
                }
            }
            DISPATCH_ERROR -> {
                val yx = obj as YX
                qA.a
                val gx = yx.b.G.W
                gx.w(gx.z(), 1014, EX(2))
            }
            DISPATCH_DFP -> {
                val target = (obj as ResetTask).target
                target.pendingState = null
                target.refresh()
            }
            DISPATCH_DFPERROR -> {
                // Promotes the pending value to current; pending itself is left unchanged.
                obj as StateHolder
                obj.current = obj.pending
            }
            DISPATCH_SHOW_INTERSTITIAL_AD -> {
                // Reports a load failure with code 1 only when a listener is set. A
                // RemoteException from that call is logged and not rethrown.
                val listener = (obj as FailedLoadNotifier).listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        AdLogger.e("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            DISPATCH_TT_AD_LOAD_SUCCESS -> {
                val ttNativeExpressAdLoader = obj as tY
                // Once V reaches 300000 or more, q1 is set on the loader's vY and V is reset to 0.
                // The flag is raised again only after V grows back to that threshold; a smaller V
                // leaves both untouched.
                if (ttNativeExpressAdLoader.V >= 300000L) {
                    (ttNativeExpressAdLoader.l.H as vY).q1 = true
                    ttNativeExpressAdLoader.V = 0L
                }
            }
            DISPATCH_DA_E -> {
                obj as d00
                obj.w()
            }
            TYPE_TASK -> {
                @Suppress("UNCHECKED_CAST")
                val scheduledTask = obj as ScheduledTask<Any?>
                // Hands the task's stored data to its listener, on whatever thread runs this
                // Runnable.
                scheduledTask.listener.onResult(scheduledTask.data)
            }
            DISPATCH_FINISH_ACTIVITY -> {
                val activityWeatherMain = obj as ActivityWeatherMain
                // A destroyed activity gets none of the startup work below.
                if (activityWeatherMain.isDestroyed) {
                    return
                }

                var ac: Activity? = null
                ActivityStack.getInstance()
                // Takes the first activity in the stack whose class is exactly
                // ActivityWeatherLaunch; subclasses do not match.
                for (activity in ActivityStack.activities) {
                    if (activity.javaClass == ActivityWeatherLaunch::class.java) {
                        ac = activity
                        break
                    }
                }

                // With no launch activity in the stack, this step is skipped.
                if (ac != null) {
                    val launchActivity = ac as ActivityWeatherLaunch?
                    launchActivity!!.forceFinish()
                }

                // Runs once per set of AppRateHelper values. `initialized` is set even when the package
                // check fails, so the paths and folders are not retried.
                if (!AppRateHelper.initialized) {
                    AppRateHelper.prefs = PreferenceManager.getDefaultSharedPreferences(activityWeatherMain)
                    AppRateHelper.mode = 2

                    // The stored rate_dialog_showed_count rises by 1 on each first setup, e.g.
                    // from 0 to 1, whether or not the package check below passes.
                    AppRateHelper.prefs.edit().putLong("rate_dialog_showed_count", AppRateHelper.prefs.getLong("rate_dialog_showed_count", 0L) + 1L).apply()

                    // Paths, folders and counters are set only when the com.android.vending
                    // package is installed; otherwise they keep whatever values AppRateHelper
                    // already held.
                    if (PackageChecker.isInstalled(activityWeatherMain, "com.android.vending")) {
                        val europeCountryCodes = ArrayList(listOf(*activityWeatherMain.resources.getStringArray(R.array.cc_eu)))
                        // The country is matched in lower case against the own-folder list and in
                        // upper case against cc_eu. A country in both lists gets its own folder,
                        // because that check comes first; a country in neither keeps an empty
                        // code.
                        val country = Locale.getDefault().country
                        var code = ""
                        // Countries that get a list folder of their own
                        if (ArrayList(listOf(*activityWeatherMain.resources.getStringArray(2130903060))).contains(country.lowercase(Locale.getDefault()))) {
                            code = country.lowercase(Locale.getDefault())
                        } else if (europeCountryCodes.contains(country.uppercase(Locale.getDefault()))) {
                            code = "eu"
                        }
                        AppRateHelper.countryPath = code
                        // Example: code eu gives countryPath /eu and toolAppListPath
                        // V3/eu/ToolAppList.xml, while an empty code gives V3/ToolAppList.xml.
                        if (!TextUtils.isEmpty(code)) {
                            AppRateHelper.countryPath = "/" + AppRateHelper.countryPath
                            AppRateHelper.toolAppListPath = "V3" + AppRateHelper.countryPath + FILE_NAME_PREFIX
                        } else {
                            AppRateHelper.countryPath = ""
                            AppRateHelper.toolAppListPath = "V3" + FILE_NAME_PREFIX
                        }
                        AppRateHelper.iconDir = activityWeatherMain.filesDir.toString() + "/icon/"
                        AppRateHelper.flashImgDir = activityWeatherMain.filesDir.toString() + "/flashimg/"
                        // Each folder is created only when missing, so a later setup leaves
                        // existing files in place.
                        val directory = File(AppRateHelper.iconDir)
                        if (!directory.exists()) directory.mkdirs()
                        val imgDir = File(AppRateHelper.flashImgDir)
                        if (!imgDir.exists()) imgDir.mkdirs()
                        // Counters come from stored values and default to 0 when unset.
                        AppRateHelper.startDialogTimes = AppRateHelper.prefs.getInt("start_dialog_times", 0)
                        AppRateHelper.playIconIndex = AppRateHelper.prefs.getInt("PLAY_ICON_INDEX", 0)
                        AppRateHelper.exitDialogCount = AppRateHelper.prefs.getInt("exit_dialog_showed_count", 0)

                    }
                    AppRateHelper.initialized = true
                }

                // The update check and AppRateHelper.initialize run once per updateChecked flag,
                // which is set before that work starts.
                if (!AppRateHelper.updateChecked) {
                    AppRateHelper.updateChecked = true
                    AppRateHelper.updateManager = UpdateManager()
                    AppRateHelper.updateManager.checkForUpdate(activityWeatherMain)
                    val handler = Handler(Looper.getMainLooper())
                    // The Delayed task is posted to the main looper to run 300 ms later, after the
                    // update check has been started.
                    handler.postDelayed(Delayed(0, activityWeatherMain), 300L)
                    AppRateHelper.initialize(activityWeatherMain.application, activityWeatherMain.filesDir.path, activityWeatherMain)

                }

                activityWeatherMain.holder = Holder.instance
                // The observer is bound to the activity's lifecycle, so it stops getting
                // stateLiveData values once the activity is destroyed.
                Holder.stateLiveData.observe(activityWeatherMain, MainBooleanObserver(activityWeatherMain))

                val backgroundLoader = activityWeatherMain.backgroundLoader
                // A loader without a source gets LoaderConfig.DEFAULT before its lifecycle
                // observer is attached.
                if (backgroundLoader.source == null) {
                    backgroundLoader.source = LoaderConfig.DEFAULT
                }
                activityWeatherMain.lifecycle.addObserver(BackgroundLoaderObserver(backgroundLoader))

                // Any throwable from the notification step is printed, and the rest of the startup
                // still runs.
                try {
                    // The prompt runs only for open counts of 4 or less that are not odd, e.g. 0,
                    // 2 or 4; counts 1, 3 and 5 upward are skipped.
                    if (PrefsCache.Store.getIntCached(AppSettings.app, 0, "KEY_APP_OPEN_TIMES") <= 4 &&
                        PrefsCache.Store.getIntCached(AppSettings.app, 0, "KEY_APP_OPEN_TIMES") % 2 != 1
                    ) {
                        // With the switch on, a missing permission leads to a request, while a
                        // granted one enables notifying and shows the notification. With the
                        // switch off, notifying is disabled.
                        if (AppSettings.isNotifySwitchOn()) {
                            if (!PermissionChecker.canPostNotifications()) {
                                activityWeatherMain.requestNotificationPermission(false, 4113)
                            } else {
                                WebViewState.setNotifyEnabled(true)
                                NotificationHelper.show(activityWeatherMain)
                            }
                        } else {
                            WebViewState.setNotifyEnabled(false)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                // The menu dot is shown when has_mars_weather is true or unset; this code never
                // hides it.
                if (PrefsHelper.getBoolean(
                    AppSettings.app,
                    "has_mars_weather", true)
                ) {
                    (activityWeatherMain.binding as ActivityWeatherMainBinding).menuNewPoint.visibility = View.VISIBLE
                }

                val callback = ActionRunnable(1, activityWeatherMain)
                // The ads setup runs at most once per AppRateHelper. Later calls stop here, and
                // `callback` goes unused.
                if (AppRateHelper.adsRequested) {
                    return
                }
                AppRateHelper.adsRequested = true

                val application = activityWeatherMain.application
                val adsHelper = AdsHelper.getInstance(application)
                // adsCallback wraps the runnable. It goes to the consent listener and is also
                // completed here if ads can already be requested.
                val adsCallback = Callback(activityWeatherMain, callback)

                // A BooleanRef, so the consent listener shares this value. It stays false unless
                // the application is a StoreProvider whose store() is 1.
                val isPlayStore = Ref.BooleanRef()
                val helperApplication = adsHelper.application
                if (helperApplication is StoreProvider) {
                    isPlayStore.element = helperApplication.store() == 1
                }
                // Consent info is requested only once per AdsHelper; the outcome reaches the
                // listeners later.
                if (!adsHelper.consentRequested) {
                    adsHelper.consentRequested = true
                    val parameters = ConsentRequest.build(helperApplication)
                    val updateListener = ConsentUpdateListener(isPlayStore, adsHelper, activityWeatherMain, adsCallback)
                    val errorListener = ConsentErrorListener()
                    adsHelper.consentInformation.requestConsentInfoUpdate(activityWeatherMain, parameters, updateListener, errorListener)
                }
                // getAndSet(true) lets only the first run that sees ads allowed initialize them
                // and complete the callback. If ads can't be requested yet, the flag stays unset.
                if (adsHelper.canRequestAds() && !adsHelper.adsInitialized.getAndSet(true)) {
                    adsHelper.initializeAds()
                    adsCallback.onComplete()
                }
            }
            else -> {
                // A code outside the constants must carry a PreviewRequest.
                val request = obj as PreviewRequest
                val runtime = AdsRuntime.instance
                val previewManager = runtime.previewManager
                val context = request.context
                val adUnitId = request.adUnitId
                val token = request.token
                val urlFlag = cb.z4
                val config = AdsConfig.INSTANCE
                // Fetches the response from a URL built from the flag's base value, the ad unit
                // and the token. An empty result leads to the error message at the end.
                val a1 = PreviewManager.fetchResponse(
                    context,
                    previewManager.buildPreviewUrl(context, config.flags.get(urlFlag) as String, adUnitId, token).toString(),
                    token
                )
                if (!TextUtils.isEmpty(a1)) {

                    val trimmed = a1.trim()

                    val adInfoJson: JSONObject
                    val adInfoPackageName: String

                    try {
                        adInfoJson = JSONObject(trimmed)
                        // gct is saved as the creative token, under the manager's lock, once
                        // parsing succeeds.
                        adInfoPackageName = adInfoJson.optString("gct")
                        previewManager.status = adInfoJson.optString("status")
                        val linkFlag = cb.O8
                        // With the link flag on, status 0 or 2 counts as linked and stores
                        // adUnitId as the preview unit; any other status stores an empty id.
                        if (config.flags.get(linkFlag) as Boolean) {
                            val linked: Boolean
                            if ("0" != previewManager.status && "2" != previewManager.status) {
                                linked = false
                            } else {
                                linked = true
                            }
                            previewManager.setLinked(linked)
                            runtime.environment.settings().setPreviewAdUnitId(
                                if (!linked)
                                    ""
                                else
                                    adUnitId
                            )
                        }
                    } catch (ex: JSONException) {
                        // Malformed JSON shows the error message and returns before the token or
                        // status handling below.
                        AdLogger.e(
                            "Fail to get in app preview response json.",
                            ex
                        )
                        PreviewManager.showMessage(
                            context,
                            "In-app preview failed to load because of a system error. Please try again later.",
                            true,
                            true
                        )
                        return
                    }

                    synchronized(previewManager.lock) {
                        previewManager.creativeToken = adInfoPackageName
                    }
                    // Statuses 2 and 0 show messages and 1 asks for linking; any other status does
                    // nothing further.
                    if ("2" == previewManager.status) {
                        AdLogger.d("Creative is not pushed for this device.")
                        PreviewManager.showMessage(
                            context,
                            "There was no creative pushed from DFP to the device.",
                            false,
                            false
                        )
                    } else if ("1" == previewManager.status) {
                        AdLogger.d("The app is not linked for creative preview.")
                        previewManager.requestLinking(context, adUnitId, token)
                    } else if ("0" == previewManager.status) {
                        AdLogger.d("Device is linked for in app preview.")
                        PreviewManager.showMessage(
                            context,
                            "The device is successfully linked for creative preview.",
                            false,
                            true
                        )
                    }

                } else {
                    AdLogger.d("Not linked for in app preview.")
                    PreviewManager.showMessage(
                        context,
                        "In-app preview failed to load because of a system error. Please try again later.",
                        true,
                        true
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Suffix appended to the V3 path when toolAppListPath is built.
         */
        private val FILE_NAME_PREFIX = "/ToolAppList.xml"

        /**
         * Each code has its own branch in run; any value outside these runs the preview branch.
         */
        private val TYPE_TASK = 0
        private val DISPATCH_FINISH_ACTIVITY = 1
        private val DISPATCH_EVENT = 2
        private val DISPATCH_FB = 3
        private val DISPATCH_EXEC = 4
        private val DISPATCH_DH = 5
        private val DISPATCH_HL = 6
        private val DISPATCH_XK = 7
        private val DISPATCH_DA = 8
        private val DISPATCH_PA = 9
        private val DISPATCH_FBERROR = 10
        private val DISPATCH_ERROR = 11
        private val DISPATCH_TT_AD_LOAD_SUCCESS = 12
        private val DISPATCH_DA_E = 13
        private val DISPATCH_SHOW_INTERSTITIAL_AD = 14
        private val DISPATCH_DFPERROR = 15
        private val DISPATCH_DFP = 16
    }
}
