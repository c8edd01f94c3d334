package popup

import android.widget.PopupWindow

/** Controls one popup window: a click on the popup's content closes it. */
class PopupController(val popupWindow: PopupWindow?) {
    fun handleClick() {
        popupWindow?.dismiss()
    }
}
