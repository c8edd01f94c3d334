/*
 * A zero-argument function that runs one of three actions on target, chosen by kind. Kind 0 opens
 * the horoscope detail screen from a Context. Kind 1 registers a store's file as active and
 * returns a new StorageConnection for it. Any other kind clears the back dispatcher's in-progress
 * callback. Every kind except 1 returns Unit.
 */
package app.datastore

import android.content.Context
import android.content.Intent
import backpress.BackDispatcher
import kotlin.jvm.internal.Lambda
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import storage.FileStorage
import storage.StorageAction
import storage.StorageConnection
import store.StorageHolder

class StoreLambda(@JvmField val kind: Int, @JvmField val target: Any) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val activity = target as Context
                activity.startActivity(Intent(activity, ConstellationHoroscopeDetailActivity::class.java))
            }
            1 -> {
                val multiProcess = target as StorageHolder
                val store = multiProcess.storage
                // The UTF-8 form of the canonical path is the key in the shared activeFiles set,
                // so two stores match only when their canonical paths are equal.
                val filePath = store.canonicalPath.value.encoded.utf8()
                // Only one active store may use a given file at a time
                synchronized(FileStorage.activeFilesLock) {
                    // The check and the add run under one lock, so two threads opening the same
                    // path cannot both pass. The second store fails before any connection is
                    // built.
                    if (FileStorage.activeFiles.contains(filePath)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: " + filePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    FileStorage.activeFiles.add(filePath)
                }
                return StorageConnection(
                    store.fileSystem,
                    store.canonicalPath.value,
                    store.serializer,
                    store.coordinatorProducer.invoke(store.canonicalPath.value, store.fileSystem),
                    StorageAction(0, store)
                )
            }
            else -> {
                val data = target as BackDispatcher
                data.callbacks.lastOrNull { it.isEnabled }
                data.inProgressCallback = null
            }
        }
        return Unit
    }
}
