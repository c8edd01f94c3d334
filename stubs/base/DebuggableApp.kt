package base

/** Stands in for the maker's ad SDK's debuggable application interface (not served). */
interface DebuggableApp {
    val isDebug: Boolean
}
