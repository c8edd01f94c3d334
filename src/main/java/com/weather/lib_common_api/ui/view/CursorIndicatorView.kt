/*
 * Draws one dot per page and a selected dot that slides between them as a ViewPager2 scrolls.
 * setViewPagerListener registers callback, whose scroll events store position and offset and
 * redraw; onDetachedFromWindow unregisters it. Size comes only from dataSize, pointRadius,
 * pointDis and a fixed 5-pixel padding. In right-to-left locales the whole view is rotated 180
 * degrees so the cursor moves the other way.
 */
package com.weather.lib_common_api.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import java.util.Locale

class CursorIndicatorView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * Re-measures only when the count actually changes; zero or a negative count measures the view
     * to nothing.
     */
    var dataSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }
    var pointRadius: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        3f,
        resources.displayMetrics
    )
        set(pointRadius) {
            field = pointRadius
            invalidate()
        }
    var pointDis: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    private val padding = Rect(5, 5, 5, 5)
    private var viewPager: ViewPager2? = null


    private var currentPosition = 0
    private var positionOffset = 0f

    val normalPaint = Paint()
    val selectedPaint = Paint()

    init {
        // 判断是否是RTL模式
        val isRTL: Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        setWillNotDraw(false)
        if (isRTL) {
            rotation = 180f
        }
        normalPaint.isAntiAlias = true // 抗锯齿
        normalPaint.strokeWidth = 1f // 线宽
        normalPaint.style = Paint.Style.FILL
        normalPaint.color = Color.WHITE

        selectedPaint.isAntiAlias = true // 抗锯齿
        selectedPaint.strokeWidth = 1f // 线宽
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.color = Color.BLUE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (dataSize <= 0) {
            setMeasuredDimension(0, 0)
        } else {
            // Measure specs are ignored. Example: 3 pages, radius 6 px and gap 12 px give width
            // 6*2*3 + 12*2 + 5 + 5 = 70 and height 12 + 10 = 22.
            val width = pointRadius * 2 * dataSize + pointDis * (dataSize - 1) + padding.left + padding.right
            val height = pointRadius * 2 + padding.top + padding.bottom
            setMeasuredDimension(width.toInt(), height.toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var tempX = padding.left + pointRadius
        val tempY = padding.top + pointRadius
        for (i in 0 until dataSize) {
            canvas.drawCircle(tempX, tempY, pointRadius, normalPaint)
            tempX += pointRadius * 2 + pointDis
        }
        // Cursor x is the first dot's centre plus one step of diameter plus gap per page,
        // including the fractional scroll offset. With radius 6 and gap 12 the step is 24, so
        // position 1 at offset 0.5 lands at 5 + 6 + 24*1.5 = 47.
        tempX = padding.left + pointRadius + (pointRadius * 2 + pointDis) * currentPosition
        tempX += (pointRadius * 2 + pointDis) * positionOffset
        canvas.drawCircle(tempX, tempY, pointRadius, selectedPaint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewPager?.unregisterOnPageChangeCallback(callback)
    }

    fun setViewPagerListener(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(callback)
        this.viewPager = viewPager
    }

    /**
     * Initialized after the init block, so it must not be used from there. Only onPageScrolled is
     * overridden, so the cursor follows the drag continuously rather than jumping on page
     * selection.
     */
    val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            currentPosition = position
            this@CursorIndicatorView.positionOffset = positionOffset
            invalidate()
        }
    }

}
