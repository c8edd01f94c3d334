// Stands in for androidx.datastore.core's State and its kinds (DataStore is not served), with only
// the members that app/settings/SettingsHolder uses.
package state

/** The state of a store's data; a higher version is newer. */
sealed class AppState(@JvmField val version: Int)

/** DataStore's ReadException: the last read failed; the next read tries again. */
class Initial(@JvmField val readException: Throwable, version: Int) : AppState(version)

/** DataStore's UnInitialized: nothing was read yet. */
object Idle : AppState(-1)

/** DataStore's Data: the data that was read, at its version. */
class Ready(@JvmField val value: Any?, version: Int) : AppState(version)

/** DataStore's Final: the store was closed; no state follows. */
class Failed(@JvmField val finalException: Throwable) : AppState(Int.MAX_VALUE)
