package app.settings2

/**
 * One smart setting: its preference key, title, whether it is always on (no checkbox) and its
 * value before the user changes it; cachedEnabled holds the value once read or set.
 */
class SettingItem(
    val key: String,
    val titleRes: Int,
    val alwaysOn: Boolean,
    val defaultValue: Boolean,
) {
    var cachedEnabled: Boolean? = null
}
