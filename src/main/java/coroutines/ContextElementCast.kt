/*
 * Function object that returns a context element as a ThreadContextElement, or null when the
 * element is any other type.
 */
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object ContextElementCast : Function1<CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(element: CoroutineContext.Element): ThreadContextElement<*>? =
        element as? ThreadContextElement<*>
}
