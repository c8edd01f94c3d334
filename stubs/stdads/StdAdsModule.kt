package stdads

import android.util.SparseArray

/** Stands in for the maker's ad SDK's StdAdsModule (not served): its ad components by id; it shows no ad. */
class StdAdsModule {
    val components = SparseArray<Any>()
}
