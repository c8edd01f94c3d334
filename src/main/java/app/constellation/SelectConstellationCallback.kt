/*
 * Finds the chosen sign's index in Zodiac.signs after Zodiac.initSigns and makes it the adapter's
 * selectedIndex; null input is ignored.
 */
package app.constellation

import app.zodiac.ConstellationInfo
import app.zodiac.Zodiac

// Moves the adapter's selection to the given sign and refreshes both affected rows.
class SelectConstellationCallback(private val adapter: ConstellationAdapter) :
    Function1<ConstellationInfo?, Unit> {
    override fun invoke(constellationInfo: ConstellationInfo?) {
        constellationInfo ?: return
        Zodiac.initSigns()
        // An unknown id gives -1 and changes nothing; otherwise the index is used directly as the
        // adapter row.
        val signId = Zodiac.signs.indexOfFirst { it.id == constellationInfo.id }
        if (signId >= 0) {
            val oldIndex = adapter.selectedIndex
            adapter.selectedIndex = signId
            // E.g. moving from 0 to 4 rebinds rows 0 and 4.
            if (oldIndex != adapter.selectedIndex) {
                adapter.notifyItemChanged(oldIndex)
                adapter.notifyItemChanged(adapter.selectedIndex)
            }
        }
    }
}
