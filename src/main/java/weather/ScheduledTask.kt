package weather

/** A result handed to its listener when DispatchRunnable runs it. */
class ScheduledTask<T>(@JvmField val listener: Listener<T>, @JvmField val data: T) {
    fun interface Listener<T> {
        fun onResult(data: T)
    }
}
