package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * True if any element is a copyable thread context element; an empty context gives false.
 */
private fun CoroutineContext.hasCopyableElements(): Boolean =
    fold(false) { result, element -> result || element is CopyableThreadContextElement<*> }

internal fun CoroutineScope.newCoroutineContext(addedContext: CoroutineContext): CoroutineContext {
    val combined = coroutineContext.mergeContextWith(addedContext, true)
    // Dispatchers.Default is added only when no interceptor is present; the identity check skips
    // the lookup when the context is that dispatcher.
    return if (combined !== Dispatchers.Default && combined[ContinuationInterceptor] == null)
        combined + Dispatchers.Default else combined
}

// Combines both contexts; copyable thread context elements are copied or merged instead of
// simply being replaced.
internal fun CoroutineContext.mergeContextWith(context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val scopeIsView = hasCopyableElements()
    val contextIsView = context.hasCopyableElements()
    // Neither side has copyable elements, so a plain plus is used and right-side elements replace
    // left ones with the same key.
    if (!scopeIsView && !contextIsView) return this + context
    var rightContext = context
    val result = fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        if (element !is CopyableThreadContextElement<*>) return@fold result + element
        // Element only on the left side: copied for a new coroutine, otherwise kept as it is
        if (rightContext[element.key] == null) {
            val copy = if (isNewCoroutine) element.copyForChild() else element
            return@fold result + copy
        }
        // Element on both sides: dropped from the right side and merged
        val newElement = rightContext[element.key]!!
        rightContext = rightContext.minusKey(element.key)
        result + element.mergeForChild(newElement)
    }
    // Copyable elements found only on the right side are copied as well.
    if (contextIsView) rightContext = rightContext.fold<CoroutineContext>(EmptyCoroutineContext) { result, element ->
        result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
    }
    return result + rightContext
}

// Walks up the caller frames to the nearest thread context frame and saves the given context in it.
internal fun Continuation<*>.threadContextFrame(seedContext: CoroutineContext, seed: Any?): ThreadContextStackFrame<*>? {
    // Returns null when this is not a stack frame, when there is no thread context, or when the
    // walk reaches an UndispatchedMarker or a null caller first.
    if (this !is CoroutineStackFrame) return null
    if (seedContext[ThreadContextKey] == null) return null // no thread context to take care about
    var frame: CoroutineStackFrame = this
    while (frame !is UndispatchedMarker) {
        frame = frame.callerFrame ?: break
        if (frame is ThreadContextStackFrame<*>) {
            frame.saveThreadContext(seedContext, seed)
            return frame
        }
    }
    return null
}
