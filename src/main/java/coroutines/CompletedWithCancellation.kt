/*
 * Pairs a result with the callback to run on cancellation; toString prints both fields.
 */
package coroutines

internal data class CompletedWithCancellation(
    @JvmField val result : Any?,
    @JvmField val onCancellation : (cause: Throwable) -> Unit
) {
    override fun toString(): String = "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
