package signal

import kotlinx.coroutines.CompletableDeferred

/** Released once by a billing setup callback; await suspends until then. */
class ConnectionSignal {
    private val released = CompletableDeferred<Unit>()

    fun release() {
        released.complete(Unit)
    }

    suspend fun await() {
        released.await()
    }
}
