package fenvaro.iab.lib.vip.utils.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows the time left until a sale ends as HH:MM:SS, counting down each second; at most one
 * countdown runs at a time.
 */
class KuCountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var countDownTimer: CountdownTimer? = null

    /** Cancels a running countdown and starts one over millis. */
    fun setTimeRemaining(millis: Long) {
        cancel()
        countDownTimer = CountdownTimer(millis).also { it.start() }
    }

    fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onDetachedFromWindow() {
        cancel()
        super.onDetachedFromWindow()
    }

    private fun showTime(millis: Long) {
        val seconds = millis / 1000
        text = String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    inner class CountdownTimer(millis: Long) : CountDownTimer(millis, 1000L) {
        init {
            showTime(millis)
        }

        override fun onTick(millisUntilFinished: Long) {
            showTime(millisUntilFinished)
        }

        override fun onFinish() {
            showTime(0L)
        }
    }
}
