// Stands in for kotlinx.coroutines internals (no public artifact holds them), with only the
// members that the renamed copies in package coroutines use.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** Stands in for kotlinx.coroutines.CancelHandler. */
internal abstract class CancelHandler

/** Stands in for kotlinx.coroutines.internal.ThreadContextKt's key of thread context elements. */
internal object ThreadContextKey : CoroutineContext.Key<ThreadContextElement<*>>

/** Stands in for kotlinx.coroutines.UndispatchedCoroutine, the frame that ends the search. */
internal interface UndispatchedMarker

/** Stands in for the frame of kotlinx.coroutines.UndispatchedCoroutine that saves a thread context. */
internal interface ThreadContextStackFrame<T> {
    fun saveThreadContext(context: CoroutineContext, oldValue: Any?)
}

/** Stands in for kotlinx.coroutines.internal.LockFreeLinkedListNode. */
internal open class CrashReportingCore

/** Stands in for kotlinx.coroutines.Incomplete. */
internal interface JobApi {
    val isActive: Boolean
    val nodeList: NodeList?
}

/** Stands in for kotlinx.coroutines.NodeList. */
internal class NodeList

/** Stands in for kotlinx.coroutines.ParentJob. */
internal interface ParentJob

/** Stands in for kotlinx.coroutines.JobSupport, the member called here. */
internal open class JobSupport : ParentJob {
    fun removeNode(node: JobNode) {}
}

/** Stands in for kotlinx.coroutines' hexAddress of an object. */
internal fun identityHex(value: Any): String = Integer.toHexString(System.identityHashCode(value))
