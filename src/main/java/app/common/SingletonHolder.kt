package app.common

/** Holds the one instance of a class that needs an argument to be made; the first getInstance makes it. */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val made = instance
        if (made != null) {
            return made
        }
        return synchronized(this) {
            val again = instance
            if (again != null) {
                again
            } else {
                val created = creator!!(arg)
                instance = created
                creator = null
                created
            }
        }
    }
}
