package views

import android.view.View

/** Swallows taps on the alert detail, so they do not reach the list below it. */
class DetailClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
