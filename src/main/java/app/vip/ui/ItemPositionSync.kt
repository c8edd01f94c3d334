package app.vip.ui

import android.view.View
import androidx.constraintlayout.widget.Barrier
import androidx.core.widget.NestedScrollView

/**
 * Keeps item, the selected plan's bar, at the top of the plan list (the barrier) as the list
 * scrolls, and never above the top of the screen.
 */
internal fun syncItemPosition(item: View, scrollView: NestedScrollView, top: Barrier) {
    item.translationY = (top.top - scrollView.scrollY).coerceAtLeast(0).toFloat()
}

class ScrollSyncListener(
    private val item: View,
    private val scrollView: NestedScrollView,
    private val top: Barrier
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        syncItemPosition(item, scrollView, top)
    }
}

class LayoutSyncListener(
    private val item: View,
    private val scrollView: NestedScrollView,
    private val top: Barrier
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        syncItemPosition(item, scrollView, this.top)
    }
}
