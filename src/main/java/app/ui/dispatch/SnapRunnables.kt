package app.ui.dispatch

import com.fenvaro.weather.view.widget.view.WheelView

/**
 * Snaps the wheel forward to the next item when a scroll stopped past the middle of an item:
 * [remainder] pixels into the item numbered [itemsAbove] from the top.
 */
class SnapForwardRunnable(
    private val wheel: WheelView,
    private val remainder: Int,
    private val itemsAbove: Int
) : Runnable {
    override fun run() {
        wheel.smoothScrollTo(0, wheel.lastScrollY - remainder + wheel.itemHeight)
        wheel.selectedIndex = itemsAbove + wheel.offset + 1
        wheel.notifySelected()
    }
}

/** Snaps the wheel back to the item that a scroll stopped at most half-way through. */
class SnapBackRunnable(
    private val wheel: WheelView,
    private val remainder: Int,
    private val itemsAbove: Int
) : Runnable {
    override fun run() {
        wheel.smoothScrollTo(0, wheel.lastScrollY - remainder)
        wheel.selectedIndex = itemsAbove + wheel.offset
        wheel.notifySelected()
    }
}
