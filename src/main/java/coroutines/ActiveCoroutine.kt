/*
 * Coroutine with a Unit result that attaches to the parent job found in its context. It passes
 * every job exception to handleCoroutineException and returns true to report it handled.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

internal open class ActiveCoroutine(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(context, initParentJob = true, active = active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(this.context, exception)
        return true
    }
}
