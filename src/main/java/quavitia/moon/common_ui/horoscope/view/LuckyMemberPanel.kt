/*
 * Draws a centred row of equal white circles with one member name in black at each centre;
 * setMembers stores the list, narrows the spacing for longer lists and redraws.
 */
package quavitia.moon.common_ui.horoscope.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import ta.MoonPhaseCalculator

class LuckyMemberPanel(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {


    /**
     * Null until setMembers is called; onDraw draws nothing while it is null or empty.
     */
    private var members:List<String>? = null

    private val textPaint = Paint().apply {
        isAntiAlias = true
        color = Color.BLACK
        style = Paint.Style.FILL
        textSize = MoonPhaseCalculator.dp(18f)
        textAlign = Paint.Align.CENTER
    }
    private val circlePaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeWidth = 1f
    }
    private var spacing: Float = MoonPhaseCalculator.dp(15f)

    init {
        setWillNotDraw(false)
    }

    fun setMembers(members:List<String>){
        this.members = members
        if (members.size>2){
            // With more than two members the spacing shrinks from 15 dp by 2 dp per member, never
            // below 5 dp: four members give 7 dp.
            spacing = max(MoonPhaseCalculator.dp(15f) - MoonPhaseCalculator.dp(2f)*members.size,MoonPhaseCalculator.dp(5f))
        } else {
            spacing = MoonPhaseCalculator.dp(15f)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        members?.let { members ->
            if (members.isEmpty()) return
            val count = members.size
            // Example at 1 px per dp: three members give 9 dp spacing; width 300 and height 100
            // leave 282, a diameter of 94 and a radius of 47, under the 50 height cap.
            val availableWidth = width - paddingStart - paddingEnd - (spacing* (count-1))
            val diameter = availableWidth / count
            val circleRadius = diameter/2f
            if (circleRadius <= 0) return
            val maxHeightRadius = (height - paddingTop - paddingBottom) / 2f
            val realRadius = circleRadius.coerceAtMost(maxHeightRadius)

            // Continuing: 150 - 141 - 9 + 47 = 47, so centres fall at 47, 150 and 253.
            var startX = width / 2 - (realRadius * count) - ((count-1) / 2f * spacing) + realRadius
            val centerY = height / 2f
            members.forEachIndexed { index, member ->
                canvas.drawCircle(startX, centerY, realRadius, circlePaint)
                val bound = Rect()
                textPaint.getTextBounds(member, 0, member.length, bound)
                // The baseline goes half the text height, rounded down, below the centre, which
                // puts the glyphs across the circle's middle.
                val textY = centerY  + bound.height() / 2

                canvas.drawText(member, startX, textY, textPaint)
                // Each step is one diameter plus the spacing.
                startX += (realRadius * 2) + spacing
            }

        }

    }
}
