/*
 * Receives constellation ids from a flow and publishes the matching sign, or null if no sign has
 * that id, to Zodiac.currentSign when it changes.
 */
package app.zodiac

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

object ZodiacCollector : FlowCollector<Int> {
    override suspend fun emit(int: Int) {
        Zodiac.initSigns()
        val conInfo = Zodiac.signs.find { c -> c.id == int }
        Log.i("kwb-constell","conInfo = $conInfo")
        if (Zodiac.currentSign.value != conInfo ) {
            Zodiac.currentSign.value = conInfo
        }
    }
}
