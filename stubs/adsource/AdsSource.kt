package adsource

import android.util.SparseArray

/** Stands in for the maker's ad SDK's ads source (not served): the modules it holds, by key. */
abstract class AdsSource {
    val components = SparseArray<Any>()
}
