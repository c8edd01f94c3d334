package subscribe

import android.content.Context

/**
 * Stands in for the maker's subscription library's configuration (not served): it loads no
 * offers, and the default product's background is 0 (none).
 */
object SubscribeConfig {
    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun setIconRes(res: Int) {
    }

    @JvmStatic
    fun getDefaultSubscribeProduct(): Int = 0
}
