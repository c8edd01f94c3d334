package menu

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build

/** The main menu's entries, which the application fills at start. */
object MenuRegistry {
    val menuItems = ArrayList<Any>()

    /** Whether the menu offers to add a widget; set by initMenuShowWidgetSetting. */
    @Volatile
    var showWidget = false

    /** The menu offers to add a widget only where the launcher can pin one. */
    fun initMenuShowWidgetSetting(context: Context) {
        showWidget = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            AppWidgetManager.getInstance(context).isRequestPinAppWidgetSupported
    }
}
