package keys

/** The key under which an entry of a module's registry is looked up. */
class LookupKey(private val key: String) {
    fun value(): String = key
}
