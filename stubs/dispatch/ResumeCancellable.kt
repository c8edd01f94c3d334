// Stands in for kotlinx.coroutines.internal.resumeCancellableWith (kotlinx.coroutines internal).
package dispatch

import kotlin.coroutines.Continuation

fun <T> Continuation<T>.resumeCancellable(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)?) {
    resumeWith(result)
}
