package ads.nativead

import java.util.concurrent.atomic.AtomicReference

/** Stands in for kotlinx.coroutines' StateFlowImpl as the renamed copies use it: a value cell set by compare-and-set. */
class StateCell<T>(initial: T) {
    private val ref = AtomicReference<Any?>(initial)

    val value: Any?
        get() = ref.get()

    fun compareAndSet(expected: Any?, update: Any?): Boolean = ref.compareAndSet(expected, update)
}
