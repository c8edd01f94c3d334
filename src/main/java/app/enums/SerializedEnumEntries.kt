package app.enums

import java.io.Serializable

/**
 * Serialized form of [EnumEntriesList]: keeps only the enum class and resolves back to its entries.
 */
class SerializedEnumEntries<E : Enum<E>>(entries: Array<E>) : Serializable {
    /**
     * The enum class is taken from the array's component type, so a typed Array<E> is required.
     */
    private val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    companion object {
        // A fixed id keeps old serialized streams readable after this class changes.
        private const val serialVersionUID = 0L
    }

    /**
     * The list is rebuilt from the class's current constants, so reordered or added constants are
     * reflected.
     */
    private fun readResolve(): Any = enumEntries(enumClass.enumConstants)
}
