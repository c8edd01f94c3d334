/*
 * Coroutine that starts inactive and runs a suspend block with itself as both the receiver scope
 * and the completion. onStart sends the first resume through the context's interceptor.
 */
package coroutines

import dispatch.resumeCancellable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope

internal class BlockCoroutine(
    parentContext: CoroutineContext,
    coroutine: suspend CoroutineScope.() -> Unit
) : ActiveCoroutine(parentContext, false) {
    /**
     * Built unintercepted at construction, so the block does not run until onStart resumes it.
     */
    private val continuation = coroutine.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // A failure while dispatching completes this coroutine and is rethrown
        try {
            continuation.intercepted().resumeCancellable(Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
