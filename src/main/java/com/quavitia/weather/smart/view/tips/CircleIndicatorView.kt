/*
 * Draws dataSize dots in a horizontally centred row and fills the dot at index current. A scroll
 * listener on a RecyclerView maps the first visible position, modulo dataSize, to current and
 * redraws. Changing dataSize triggers a new measure, because the width depends on the dot count.
 */
package com.quavitia.weather.smart.view.tips

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of dots, one per item of an endless list (positions wrap around dataSize); the dot of
 * the first visible item is filled.
 */
class CircleIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Only a real change triggers requestLayout, for the new width, and invalidate, for the new
     * dots.
     */
    var dataSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }

    /** The visibility asked for by the number of items shown; the view takes it as it is. */
    var visibilityByCount: Int
        get() = visibility
        set(value) {
            visibility = value
        }

    /**
     * Index of the filled dot. Only the scroll listener changes it, always to a value in 0 until
     * dataSize.
     */
    private var current = 0
    /**
     * The radius (3 dp) and gap (6 dp) are converted to pixels once, with this view's display
     * metrics.
     */
    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    private val gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics)
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var listener: RecyclerView.OnScrollListener? = null

    /** Follows the list's first visible item; a list set earlier is no longer followed. */
    fun setRecycleViewListener(recyclerView: RecyclerView) {
        listener?.let { recyclerView.removeOnScrollListener(it) }
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With any layout manager other than LinearLayoutManager, scrolls are ignored.
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val position = manager.findFirstVisibleItemPosition()
                // The check skips NO_POSITION (-1) and a dataSize of 0, which would divide by
                // zero. For example, with dataSize 5, position 12 fills dot 2.
                if (position >= 0 && dataSize > 0 && position % dataSize != current) {
                    current = position % dataSize
                    invalidate()
                }
            }
        }
        listener = scrollListener
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Four dots with a 3 px radius and 6 px gaps measure 4×6 + 3×6 = 42 px plus padding;
        // resolveSize then fits that size to the parent's constraints.
        val width = if (dataSize <= 0) 0f else radius * 2 * dataSize + gap * (dataSize - 1)
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((radius * 2 + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = radius * 2 * dataSize + gap * (dataSize - 1)
        // x starts at the centre of the first dot of a row centred in the width, and each step
        // moves it one diameter plus one gap to the right.
        var x = (width - total) / 2f + radius
        val y = height / 2f
        for (i in 0 until dataSize) {
            canvas.drawCircle(x, y, radius, if (i == current) selectedPaint else normalPaint)
            x += radius * 2 + gap
        }
    }
}
