package app.ui.listener

import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity

import app.storage.SelectionKey
import app.storage.SelectionStorage

// Spins the "more" menu icon as a hint whenever the stored flag is still false
suspend fun ConstellationHoroscopeDetailActivity.observeFlag() {
    val menuClicked = SelectionStorage.get(this, SelectionKey.MENU_MORE_CLICKED, false)
    menuClicked.collect { state ->
        if (!state) {
            // rotation(360f) is absolute, so only the first false emission spins visibly; later
            // ones find it there.
            mViewBinding.ivMenuMore.animate()
                .rotation(360f)
                .setDuration(1000)
                .start()
        }
    }
}
