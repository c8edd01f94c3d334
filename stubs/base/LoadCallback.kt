package base

/** Stands in for the maker's ad SDK's load callback (not served). */
interface LoadCallback<T> {
    fun onFailed(message: String)
}
