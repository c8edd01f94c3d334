package appcontext

/** Stands in for a library holder of the app's minified build that the application fills at start. */
object AppContextHolder {
    @JvmField
    var element: Any? = null
}
