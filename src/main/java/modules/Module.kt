package modules

/** A module and the registry of the entries it provides, by key. */
class Module {
    private val registry = Registry()

    fun registry(): Registry = registry

    class Registry {
        private val entries = HashMap<String, Any>()

        fun register(key: String, value: Any) {
            entries[key] = value
        }

        /** The entry registered under [key]; a key never registered throws. */
        fun lookup(key: String): Any = entries[key] ?: throw NoSuchElementException(key)
    }
}
