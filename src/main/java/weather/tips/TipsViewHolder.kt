package weather.tips

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tip of the tips row. The adapter sets listener and style before each bind; the pair is the
 * tip's payload and its view type.
 */
abstract class TipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var listener: TipsListener? = null
    var style: Int = 0

    /** The listener under the name the tip click dispatchers read. */
    val tipsListener: TipsListener? get() = listener

    abstract fun bind(dataPair: Pair<Any, Int>)
}
