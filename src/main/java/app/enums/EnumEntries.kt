/*
 * Presents an enum's entries array as a read-only list. Each lookup uses the element's ordinal as
 * its index and checks that the slot holds that same element, so no scan is needed. On
 * serialization, a SerializedEnumEntries instance is written instead.
 */
package app.enums

import java.io.Serializable

class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {

    override val size: Int
        get() = entries.size

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun contains(element: T): Boolean {
        if (element.ordinal < 0 || element.ordinal >= entries.size) return false
        return entries[element.ordinal] == element
    }

    override fun indexOf(element: T): Int {
        if (element.ordinal < 0 || element.ordinal >= entries.size) return -1
        return if (entries[element.ordinal] == element) element.ordinal else -1
    }

    /**
     * Each constant sits at exactly one position, so its last index is the same as its first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = SerializedEnumEntries(entries)
}
