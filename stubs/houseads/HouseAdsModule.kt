package houseads

import android.util.SparseArray

/** Stands in for the maker's ad SDK's HouseAdsModule (not served): its ad components by id; it shows no ad. */
class HouseAdsModule {
    val components = SparseArray<Any>()
}
