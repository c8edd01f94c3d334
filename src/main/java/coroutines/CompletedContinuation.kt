/*
 * Data record pairing a result with optional cancellation handlers, an idempotent-resume value and
 * a cause.
 */
package coroutines

internal data class CompletedContinuation(
    val result: Any?,
    val cancelHandler: CancelHandler? = null,
    val onCancellation: ((cause: Throwable) -> Unit)? = null,
    val idempotentResume: Any? = null,
    val cancelCause: Throwable? = null
)
