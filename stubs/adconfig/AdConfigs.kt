package adconfig

import android.util.SparseArray
import config.AdConfig

/** Stands in for the maker's ad SDK's config of ad loaders by key (not served). */
class AdConfigs : AdConfig() {
    val loaders = SparseArray<Any>()
}
