package app.constellation

import app.storage.SelectionKey
import app.storage.SelectionStorage
import app.zodiac.ConstellationInfo
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

/**
 * Stores only the id under SelectionKey.constellationId; invoke it from a coroutine.
 */
class SaveConstellationCoroutine(
    private val activity: ConstellationSelectOrSettingActivity,
    private val info: ConstellationInfo,
) {
    suspend operator fun invoke() {
        SelectionStorage.save(activity.applicationContext, SelectionKey.constellationId, info.id)
    }
}
