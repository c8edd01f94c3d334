/*
 * The Runnable counterpart of the click dispatchers: action picks a deferred task, and target is
 * cast to whatever that task needs. Several branches call library members that are not public,
 * looking up private methods or fields by name, so they rely on those names existing at runtime.
 * The last branch, which also takes every code above 7, snapshots the radar web view into a PNG
 * under the cache directory. It then stores a FileProvider URI for that file under radar_path.
 */
package app.clicks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.weather.daily.DailyRecyclerFragment
import app.weather.ui.AppSettings
import evvaren.DailyForecastAdapter
import location.LocationUpdates
import notification.NotificationHelper
import prefs.PrefsHelper
import com.airbnb.lottie.LottieTask
import com.fenvaro.air.ui.AqiFullMapHolder
import com.fenvaro.weather.R
import com.fenvaro.weather.ui.activity.ActivityWeatherSettings
import com.fenvaro.weather.view.radar.GoWeatherRadarLayout
import com.weather.lib_common_api.ui.guide.GuideLocationController
import java.io.File
import java.io.FileOutputStream

class DispatchRunnable(
    val action: Int,
    val target: Any,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> (target as AqiFullMapHolder).run {
                loadingDialog.dismiss()
            }

            1 -> (target as DailyForecastAdapter).run {
                // Inflates the failed-state day layout with no parent and adds it to the shared
                // cachedViews. With a null root, the layout's root layout_* attributes are not
                // applied until the view is attached somewhere.
                DailyRecyclerFragment.cachedViews.add(
                    inflater.inflate(R.layout.layout_recyclerview_day_forecast_view_failed, null, false)
                )
            }

            2 -> (target as Toolbar).run {
                showOverflowMenu()
            }

            3 -> (target as Fragment).run {
                // The fragment library keeps the view lifecycle owner and its saved registry state
                // package-private.
                val state = Fragment::class.java.getDeclaredField("mSavedViewRegistryState").apply { isAccessible = true }
                // Restores the view lifecycle owner from the fragment's saved registry bundle. The
                // field is then nulled, so a later run passes null and the same bundle is not
                // restored twice.
                val owner = Fragment::class.java.getDeclaredField("mViewLifecycleOwner").apply { isAccessible = true }.get(this)
                owner.javaClass.getDeclaredMethod("performRestore", android.os.Bundle::class.java).apply { isAccessible = true }.invoke(owner, state.get(this))
                state.set(this, null)
            }

            4 -> (target as ActivityWeatherSettings).run {
                // Shows or cancels the notification to match the switch's current value, so the
                // same task fits either toggle direction.
                if (AppSettings.isNotifySwitchOn()) {
                    NotificationHelper.show(applicationContext)
                } else {
                    NotificationHelper.cancel(applicationContext)
                }
            }

            // Calls LottieTask's notify-listeners lambda directly on the target. If that name is
            // absent from LottieTask at runtime, getDeclaredMethod throws NoSuchMethodException.
            5 -> LottieTask::class.java.getDeclaredMethod("lambda\$notifyListeners\$0").apply { isAccessible = true }.invoke(target as LottieTask<*>)

            6 -> Class.forName("com.google.android.material.timepicker.RadialViewGroup").run {
                // RadialViewGroup is loaded by name and its private updateLayoutParams is invoked
                // on target, which must be an instance of that class.
                getDeclaredMethod("updateLayoutParams").apply { isAccessible = true }.invoke(target)
            }

            7 -> (target as GuideLocationController).run {
                // Location updates are stopped and timeoutTask is removed from the handler before
                // the listener hears of the timeout, so the task cannot fire later on top of this
                // report.
                LocationUpdates.stop()
                handler.removeCallbacks(timeoutTask)
                listener?.onTimeout()
            }

            else -> {
                val layout = (target as GoWeatherRadarLayout.RadarWebClient).owner
                val view: View? = layout.radarWebView
                if (view != null) {
                    // Snapshot of the radar view, cached as PNG and remembered as a content URI
                    var viewBmp: Bitmap? = null
                    val mWidth = view.width
                    val mHeight = view.height
                    // A view with zero width or height, such as one not laid out yet, yields no
                    // bitmap. In that case nothing is saved.
                    if (mWidth > 0 && mHeight > 0) {
                        view.apply {
                            isDrawingCacheEnabled = true
                            buildDrawingCache()
                            // Copies the top-left width×height region of the drawing cache and
                            // then draws the view into that copy again. For example, a 1080×720
                            // view gives a 1080×720 bitmap, and the cache is freed afterwards.
                            viewBmp = Bitmap.createBitmap(drawingCache, 0, 0, mWidth, mHeight)
                            draw(Canvas(viewBmp!!))
                            isDrawingCacheEnabled = false
                            destroyDrawingCache()
                        }
                    }

                    val context = layout.context
                    val filename = "FENVARO_RADAR_IMAGE.png"
                    var imagePathUri: Uri? = null
                    if (context != null && viewBmp != null && !TextUtils.isEmpty(filename)) {
                        var fos: FileOutputStream? = null
                        try {
                            // The file lives under cacheDir/Fenvaro/. The system may clear cache
                            // files, so a stored URI can later point to a missing file.
                            val imagePathCache: String = context.cacheDir.toString() + "/Fenvaro/" + filename
                            // mkdir creates only the last folder, which works because cacheDir
                            // itself already exists.
                            val file = File(context.cacheDir.toString() + "/Fenvaro/")
                            if (!file.exists()) {
                                file.mkdir()
                            }
                            val imgFile = File(imagePathCache)
                            imgFile.exists()
                            // Deleting any earlier snapshot means each run writes a fresh file at
                            // the same fixed path.
                            imgFile.delete()
                            fos = FileOutputStream(imgFile)
                            // PNG is lossless, so Bitmap.compress ignores the quality value of 100
                            // for this format.
                            viewBmp!!.compress(Bitmap.CompressFormat.PNG, 100, fos)
                            fos.flush()
                            Log.i("FileSave", "saveDrawableToFile $filename success, save path is $imagePathCache")
                            // The authority is the package name. A FileProvider with that
                            // authority and a path covering cache/Fenvaro must be declared, or
                            // getUriForFile throws IllegalArgumentException, which is caught and
                            // logged below.
                            imagePathUri = FileProvider.getUriForFile(context, context.packageName, imgFile)
                        } catch (e: Exception) {
                            Log.e("FileSave", "saveDrawableToFile: $filename , error", e)
                        } finally {
                            // The stream is closed in finally whether the write succeeded or not,
                            // and a close error is only logged.
                            if (fos != null) {
                                try {
                                    fos.close()
                                } catch (e: Exception) {
                                    Log.e("FileSave", "saveDrawableToFile, close error", e)
                                }
                            }
                        }
                    }
                    // radar_path is updated only after a successful save. On any failure the
                    // previously stored URI is left unchanged.
                    if (imagePathUri != null) {
                        PrefsHelper.putString(AppSettings.app, "radar_path", imagePathUri.toString())
                    }
                }
            }
        }
    }
}
