/*
 * Draws a centred row of colour circles with a name label over each, sized to fit the view.
 * setColorsFromString fills names, colors and selectedStates and requests a redraw. onDraw then
 * draws one circle per colour, then one label per name at the same centres. It chooses the text
 * size, wrapping and black or white text for each label.
 */
package quavitia.moon.common_ui.horoscope.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import app.ui.listener.HoroscopeFragment
import ta.MoonPhaseCalculator

class LuckyColorPanel(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeWidth = MoonPhaseCalculator.dp(1f)
    }

    private val textPaint = TextPaint().apply {
        isAntiAlias = true
        textSize = MoonPhaseCalculator.dp(16f)
        color = Color.WHITE
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
    }

    /**
     * Parallel to names by index; holds only parseable codes, with "#00000000" for missing or
     * invalid ones.
     */
    var colors:ArrayList<String> = arrayListOf()
    var names:ArrayList<String> = arrayListOf()
    /**
     * Keyed by colour code rather than by position, so repeated codes share one entry; true means
     * the label on that colour is drawn black.
     */
    val selectedStates = HashMap<String, Boolean>()
    private val spacing: Float = MoonPhaseCalculator.dp(16f)

    init {
        setWillNotDraw(false)
    }

    /**
     * Shows the colours named in [names] (items between commas), filled with the codes in [codes]
     * (the same order; a missing code leaves the circle transparent). Light colours get black text.
     */
    fun setColorsFromString(names: String, codes: String?) {
        val nameList = HoroscopeFragment.splitByDelimiters(names)
        val codeList = codes?.let { HoroscopeFragment.splitByDelimiters(it) } ?: emptyList()
        this.names = ArrayList(nameList)
        colors = ArrayList(nameList.indices.map { i ->
            codeList.getOrNull(i)?.takeIf { code -> runCatching { code.toColorInt() }.isSuccess } ?: "#00000000"
        })
        selectedStates.clear()
        colors.forEach { code ->
            val color = code.toColorInt()
            // Alpha 0 never counts as light; e.g. #FFFF00 has luminance about 0.93, so its label
            // is black, while #000080 stays white.
            selectedStates[code] = Color.alpha(color) != 0 && ColorUtils.calculateLuminance(color) > 0.5
        }
        invalidate()
    }

    companion object {
        private val TEXT_SIZE_LARGE = MoonPhaseCalculator.dp(16f)
        private val TEXT_SIZE_MEDIUM = MoonPhaseCalculator.dp(13f)
        private val TEXT_SIZE_SMALL = MoonPhaseCalculator.dp(12f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0 || colors.size == 0) return
        // Example: width 1000 px, no padding, spacing 48 px, three colours leave 904, a diameter
        // of about 301 and a radius of about 150.7; a 300 px tall view caps it at 150.
        val availableWidth = width - paddingStart - paddingEnd - (spacing * (colors.size - 1))
        val diameter = (availableWidth / colors.size)
        val circleRadius = (diameter / 2)
        if (circleRadius <= 0) return
        val maxHeightRadius = (height - paddingTop - paddingBottom) / 2f
        val realRadius = circleRadius.coerceAtMost(maxHeightRadius)

        // Continuing: 500 - 450 - 48 + 150 = 152, so centres land at 152, 500 and 848 and the row
        // is centred; width / 2 is integer division.
        var startX = width / 2 - (realRadius * colors.size) - (spacing * (colors.size - 1) / 2f) + realRadius
        val centerY = height / 2f

        // circleX is a separate cursor, so startX still points at the first centre when the labels
        // are drawn.
        var circleX = startX
        colors.forEach { colorStr ->
            val colorInt = colorStr.toColorInt()
            if (colorInt == Color.TRANSPARENT) {
                // Only exactly Color.TRANSPARENT is drawn as a white ring, 1 dp past the circle's
                // radius, using the 1 dp stroke.
                circlePaint.style = Paint.Style.STROKE
                circlePaint.color = Color.WHITE
                canvas.drawCircle(circleX, centerY, realRadius + MoonPhaseCalculator.dp(1f), circlePaint)

            } else {
                // Reset to FILL because the ring branch leaves the shared paint in STROKE; the
                // white disc 1 dp wider shows as a border around the colour.
                circlePaint.style = Paint.Style.FILL
                circlePaint.color = Color.WHITE
                canvas.drawCircle(circleX, centerY, realRadius + MoonPhaseCalculator.dp(1f), circlePaint)

                circlePaint.color = colorStr.toColorInt()
                canvas.drawCircle(circleX, centerY, realRadius, circlePaint)
            }
            circleX += (realRadius * 2) + spacing
        }

        val bounds = Rect()
        names.forEachIndexed { index, name ->
            val similarCN = name.length>7
            val singleLine = !similarCN&&name.length>5
            // Long names are drawn as a wrapped layout instead of a single line
            var isWrap = false

            if (similarCN){
                if (name.contains(" ")){
                    textPaint.textSize = TEXT_SIZE_MEDIUM
                    isWrap = true
                }else{
                    textPaint.textSize = TEXT_SIZE_SMALL
                    textPaint.getTextBounds(name, 0, name.length, bounds)
                    isWrap = bounds.width() > (realRadius*2)
                }
            }else{
                if (singleLine){
                    textPaint.textSize = TEXT_SIZE_MEDIUM
                }else{
                    textPaint.textSize = TEXT_SIZE_LARGE
                }
            }

            // A label with no colour at the same index, possible since both lists are public,
            // falls back to white.
            textPaint.color = if (index<colors.size){
                val isSelected = selectedStates[colors[index]] ?: false
                if (isSelected){
                    Color.BLACK
                }else{
                    Color.WHITE
                }
            }else{
                Color.WHITE
            }
            if (isWrap)
            {
                val maxTextWidth = (realRadius * 1.8f).toInt()
                val staticLayout = StaticLayout.Builder.obtain(name, 0, name.length, textPaint, maxTextWidth)
                    .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .build()

                canvas.save()
                textPaint.getTextBounds(name, 0, name.length, bounds)
                val textHeight = bounds.height()
                canvas.translate(startX, centerY - textHeight)
                staticLayout.draw(canvas)
                canvas.restore()
            }
            else
            {
                textPaint.getTextBounds(name, 0, name.length, bounds)
                // The baseline sits half the text height below the centre, with the half rounded
                // down by integer division, so the glyphs straddle the circle's middle.
                canvas.drawText(name,startX,bounds.height() / 2 + centerY,textPaint)
            }
            startX += (realRadius * 2) + spacing
        }
    }
}
