/*
 * Stores SelectionKey values in a private preferences file reached through the application
 * context. get wraps a change listener in a callbackFlow. save writes by runtime type on the IO
 * dispatcher and commits synchronously, so a saved value reaches every open flow of the same key.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext

/**
 * The user's horoscope choices, kept in a preferences file of their own. [get] gives a flow that
 * starts with the stored value (or the default) and follows every later [save].
 */
object SelectionStorage {
    private const val FILE = "horoscope_selection"

    /**
     * The application context keeps no activity referenced, whichever context the caller passes.
     */
    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    private fun <T> read(prefs: SharedPreferences, key: SelectionKey<T>, default: T): T =
        if (prefs.contains(key.name)) prefs.all[key.name] as T else default

    /**
     * distinctUntilChanged drops repeats. For example, a first read of true followed by a change
     * callback that also carries true emits once.
     */
    fun <T> get(context: Context, key: SelectionKey<T>, default: T): Flow<T> = callbackFlow {
        val prefs = prefs(context)
        // The callback cannot suspend, hence trySend. Changes to other keys in the file are
        // ignored.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, changed ->
            if (changed == key.name) trySend(read(p, key, default))
        }
        // The listener is registered before the first read, so a save landing between the two is
        // still delivered.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        send(read(prefs, key, default))
        // The flow stays open until its collector cancels, and only then is the listener removed.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    suspend fun <T> save(context: Context, key: SelectionKey<T>, value: T) {
        withContext(Dispatchers.IO) {
            val editor = prefs(context).edit()
            // T is erased, so the branch is chosen from the value's runtime type. Any type not
            // listed is stored as its toString() text.
            when (value) {
                is Boolean -> editor.putBoolean(key.name, value)
                is Int -> editor.putInt(key.name, value)
                is Long -> editor.putLong(key.name, value)
                is Float -> editor.putFloat(key.name, value)
                else -> editor.putString(key.name, value?.toString())
            }
            // commit() blocks until written, which is why the write runs on Dispatchers.IO. When
            // save returns, the value is on disk.
            editor.commit()
        }
    }
}
