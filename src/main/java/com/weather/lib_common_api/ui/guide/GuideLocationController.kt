/*
 * Requests location permission for the guide screen or, once it is granted, starts location
 * updates with a 40-second timeout. requestLocation registers a LocationStateHandler on
 * LocationUpdates.stateLiveData, bound to the activity's lifecycle, and that handler cancels
 * timeoutTask and forwards each state to listener.
 */
package com.weather.lib_common_api.ui.guide

import app.clicks.DispatchRunnable
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import location.FusedLocationProvider
import location.LocationUpdates

class GuideLocationController {
    companion object {
        /**
         * Shared across controllers. The first prompt fires when fine location is missing, even if
         * coarse is granted. After that, a prompt fires only when both are missing, so coarse
         * alone then starts locating.
         */
        @JvmField
        var firstPermissionPrompt = true
    }

    interface GuideLocationListener {
        fun onSearching()
        fun onWaiting()
        fun onLocationFound()
        fun onTimeout()
        fun onSkipAvailable()
    }

    val handler = Handler(Looper.getMainLooper())

    /**
     * Posted as the location timeout. LocationStateHandler removes it from handler when a null, 3
     * or 4 state arrives.
     */
    val timeoutTask = DispatchRunnable(7, this)

    // 是否已注册定位状态观察者
    var observing = false

    var startTimeMillis: Long = 0L

    var state = 0

    var listener: GuideLocationListener? = null

    /**
     * 未授权时请求定位权限，已授权时开始定位并设置超时
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(activity: GuideLocationActivity) {
        // Registers once per controller, so calling again after a permission result adds no
        // duplicate observer.
        if (!observing) {
            LocationUpdates.stateLiveData.observe(activity, Observer(LocationStateHandler(this)))
            observing = true
        }
        val localPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        when {
            firstPermissionPrompt && ContextCompat.checkSelfPermission(
                activity,
                localPermissions[0]
            ) != PackageManager.PERMISSION_GRANTED -> {
                firstPermissionPrompt = false
                ActivityCompat.requestPermissions(activity, localPermissions, 1000)
            }
            ContextCompat.checkSelfPermission(activity, localPermissions[0]) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        activity,
                        localPermissions[1]
                    ) != PackageManager.PERMISSION_GRANTED -> {
                ActivityCompat.requestPermissions(activity, localPermissions, 1000)
            }
            else -> {
                LocationUpdates.start(FusedLocationProvider())
                // Posted on the main looper and stays pending until a null, 3 or 4 state removes
                // it.
                handler.postDelayed(timeoutTask, 40 * 1000L)
            }
        }
    }

}
