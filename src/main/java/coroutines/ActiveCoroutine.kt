package coroutines

import kotlin.coroutines.CoroutineContext

internal open class ActiveCoroutine(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(context, initParentJob = true, active = active) {

    /**
     * The exception goes to handleCoroutineException, and returning true marks it as handled.
     */
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(exception, this.context)
        return true
    }
}
