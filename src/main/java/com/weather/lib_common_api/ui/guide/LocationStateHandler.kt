/*
 * Translates each integer location state into a GuideLocationListener call. It cancels the owner's
 * pending timeout on null, 3 and 4 so the timeout cannot report again; 0, 1 and 2 only forward,
 * and any other value is ignored.
 */
package com.weather.lib_common_api.ui.guide

internal class LocationStateHandler(private val owner: GuideLocationController) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        when (it) {
            // A null state is handled like state 4: the attempt ends and the listener hears
            // onTimeout.
            null -> {
                owner.handler.removeCallbacks(owner.timeoutTask)
                owner.listener?.onTimeout()
                owner.handler.removeCallbacks(owner.timeoutTask)
            }
            0 -> {
                owner.listener?.onSkipAvailable()
            }
            1 -> {
                owner.listener?.onSearching()
            }
            2 -> {
                owner.listener?.onWaiting()
            }
            3 -> {
                owner.handler.removeCallbacks(owner.timeoutTask)
                owner.handler.removeCallbacks(owner.timeoutTask)
                owner.listener?.onLocationFound()
            }
            4 -> {
                owner.handler.removeCallbacks(owner.timeoutTask)
                owner.handler.removeCallbacks(owner.timeoutTask)
                owner.listener?.onTimeout()
            }
        }
    }
}
