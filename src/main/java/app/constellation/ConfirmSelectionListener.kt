/*
 * Dialog click handler that saves the chosen sign's id through SelectionStorage in the activity's
 * lifecycle scope, then dismisses the dialog and finishes the activity.
 */
package app.constellation

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import app.storage.SelectionKey
import app.storage.SelectionStorage
import app.zodiac.ConstellationInfo
import kotlinx.coroutines.launch
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

class ConfirmSelectionListener(
    private val activity: ConstellationSelectOrSettingActivity,
    private val info: ConstellationInfo,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The save is only launched here; dismissal and finish run right after, without waiting
        // for it.
        activity.lifecycleScope.launch {
            SelectionStorage.save(activity.applicationContext, SelectionKey.constellationId, info.id)
        }
        dialog?.dismiss()
        activity.finish()
    }
}
