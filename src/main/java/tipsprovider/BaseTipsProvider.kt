package tipsprovider

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import factory.TipsViewHolderFactory
import weather.tips.TipsViewHolder
import weather.tips.item.IAlarmRequestCompleteCallback

/**
 * Base of a custom tip of the tips row (a TipsViewHolderFactory) whose data is fetched first:
 * bind starts the fetch and tells the listener when the data is there, buildData then makes the
 * tip's payload and buildViewHolder the holder that shows it.
 */
abstract class BaseTipsProvider : TipsViewHolderFactory {
    abstract fun buildViewHolder(inflater: LayoutInflater, parent: ViewGroup): TipsViewHolder

    abstract fun bind(context: Context, owner: LifecycleOwner, listener: IAlarmRequestCompleteCallback)

    /** The tip's payload, or null for none. */
    abstract fun buildData(context: Context): Any?

    override fun createTips(context: Context): Any? = buildData(context)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): TipsViewHolder? =
        buildViewHolder(inflater, parent)

    override fun requiresLoad(): Boolean = true

    override fun load(context: Context, owner: LifecycleOwner, callback: IAlarmRequestCompleteCallback) {
        bind(context, owner, callback)
    }
}
