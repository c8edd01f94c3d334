package optads

import android.util.SparseArray

/** Stands in for the maker's ad SDK's OptAdsModule (not served): its ad components by id; it shows no ad. */
class OptAdsModule {
    val components = SparseArray<Any>()
}
