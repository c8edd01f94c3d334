package factory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import weather.tips.TipsViewHolder
import weather.tips.item.IAlarmRequestCompleteCallback

/**
 * A custom tip of the tips row (view type 1000): whether it is on, its payload, the holder that
 * shows it, and, when its data has to be fetched first, the fetch that calls back when done.
 */
interface TipsViewHolderFactory {
    fun isEnabled(): Boolean

    /** The tip's payload, or null for none. */
    fun createTips(context: Context): Any?

    fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TipsViewHolder?

    fun requiresLoad(): Boolean

    fun load(context: Context, owner: LifecycleOwner, callback: IAlarmRequestCompleteCallback)
}
