/*
 * Base for a node bound to a JobSupport. job must be set before anything reads currentJob or
 * parent, and dispose removes the node from that job.
 */
package coroutines

import kotlinx.coroutines.DisposableHandle

internal abstract class JobNode : CrashReportingCore(), JobApi, DisposableHandle {

    override val nodeList: NodeList? get() = null

    override fun dispose() { currentJob.removeNode(this) }

    open val parent: ParentJob get() = currentJob

    lateinit var job: JobSupport

    val currentJob: JobSupport get() = job

    override val isActive: Boolean get() = true

    override fun toString(): String = "${javaClass.simpleName}@${identityHex(this)}[job@${identityHex(currentJob)}]"
}
