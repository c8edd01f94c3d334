/*
 * Click handler bound to one adapter position; when clicked it reads the ConstellationInfo at that
 * position and passes it to the host's onItemSelect.
 */
package app.constellation

import android.view.View
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity

class ConstellationItemClickListener(
    private val adapter: ConstellationAdapter,
    private val position: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clicks are ignored while host is null.
        val host = adapter.host ?: return
        val constellationInfo = adapter.constellations[position]
        host.onItemSelect(constellationInfo)
    }
}
