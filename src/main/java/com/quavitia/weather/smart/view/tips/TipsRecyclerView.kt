package com.quavitia.weather.smart.view.tips

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** A list that can be told to leave touches alone, so a single tip cannot be swiped. */
class TipsRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    private var enableDealTouchEvent = true

    fun setEnableDealTouchEvent(enable: Boolean) {
        enableDealTouchEvent = enable
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean =
        enableDealTouchEvent && super.onInterceptTouchEvent(e)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean =
        enableDealTouchEvent && super.onTouchEvent(e)
}
