// Stands in for kotlin.enums.EnumEntries and kotlin.enums.enumEntries(Array), which the Kotlin
// library keeps sealed and internal.
package app.enums

/** Stands in for kotlin.enums.EnumEntries. */
interface EnumEntries<E : Enum<E>> : List<E>

/** Stands in for kotlin.enums.enumEntries(entries). */
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntriesList(entries)
