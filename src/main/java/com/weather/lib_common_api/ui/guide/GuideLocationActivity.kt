/*
 * Base for guide screens that ask for location. It owns a GuideLocationController and feeds it a
 * listener and start time before each request. It also handles the permission result for request
 * code 1000, retrying or ending the attempt. cancelLocation and onDestroy stop LocationUpdates and
 * drop the pending timeout task. actionStart leaves for the subclass's next screen with an
 * ACTION_NEXT extra.
 */
package com.weather.lib_common_api.ui.guide

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import location.LocationUpdates

abstract class GuideLocationActivity : AppCompatActivity() {
    abstract fun getNextClass(): Class<out Activity>

    private val locationHelper = GuideLocationController()

    /**
     * The listener and start time must be set before requestLocation, because the permission
     * handler reports to this listener and measures elapsed time from startTimeMillis.
     */
    internal fun startLocation(listener: GuideLocationController.GuideLocationListener) {
        locationHelper.listener = listener
        locationHelper.startTimeMillis = System.currentTimeMillis()
        locationHelper.requestLocation(this)
    }

    /**
     * Stops updates and drops the pending timeout, then calls onTimeout itself, so the listener
     * handles a cancel the same way as a timeout.
     */
    fun cancelLocation() {
        LocationUpdates.stop()
        locationHelper.handler.removeCallbacks(locationHelper.timeoutTask)
        locationHelper.listener?.onTimeout()
        locationHelper.handler.removeCallbacks(locationHelper.timeoutTask)
    }

    /**
     * Stops updates and removes the timeout task, so that task cannot fire after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocationUpdates.stop()
        locationHelper.handler.removeCallbacks(locationHelper.timeoutTask)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            if (grantResults.size > 1) {
                android.util.Log.i(
                    "locationActivity",
                    "Fine = " + grantResults[0] + ",COARSE =  " + grantResults[1]
                )
            }
            // Index 0 is read as fine location and index 1 as coarse, as the log line labels them.
            // Either grant leads to another location request. An empty result array changes
            // nothing.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationHelper.requestLocation(this)
            } else {
                if (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    locationHelper.requestLocation(this)
                } else {
                    // A denial within 500 ms of startTimeMillis while state is 0 calls onTimeout.
                    // A slower first denial only moves state to 1, and any denial with state not 0
                    // calls onTimeout. For example, a denial at 2000 ms sets state to 1 without a
                    // callback, and the next denial ends the attempt.
                    if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        when (locationHelper.state) {
                            0 -> if (Math.abs((System.currentTimeMillis() - locationHelper.startTimeMillis).toDouble()) < 500) {
                                locationHelper.listener?.onTimeout()
                            } else {
                                locationHelper.state++
                            }

                            else -> locationHelper.listener?.onTimeout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes this screen and opens getNextClass with guideActionNext as the ACTION_NEXT extra.
     * overridePendingTransition(0, 0) turns off the switch animation.
     */
    fun actionStart(guideActionNext: Int) {
        Intent(this@GuideLocationActivity, getNextClass())
            .putExtra("ACTION_NEXT", guideActionNext)
            .also {
                startActivity(it)
                finish()
                overridePendingTransition(0, 0)
            }
    }
}
