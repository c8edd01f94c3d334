package weatherdata

import app.weather.ui.AppExecutors
import fenvaro.lib.weather.weather_data.WeatherDataManager

/** Reads the saved cities and fetches the outdated parts of their reports, off the main thread. */
object WeatherDataSync {
    @JvmStatic
    fun start() {
        AppExecutors.getInstance().singleThreadExecutor.execute { WeatherDataManager.checkUpdate() }
    }
}
