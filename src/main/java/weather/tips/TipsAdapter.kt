/*
 * Feeds (value, view type) pairs to a RecyclerView, creating a holder per type and binding each
 * pair at the wrapped position along with the shared style and listener.
 */
package weather.tips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.smart.R
import com.fenvaro.weather.smart.databinding.SmartComprehensiveListItemTipsBinding
import factory.TipsViewHolderFactory

class TipsAdapter(var style:Int,var tips:ArrayList<Pair<kotlin.Any, kotlin.Int>>,
                  val smartCustomTipsHelper: ArrayList<TipsViewHolderFactory>,
                  val listener: TipsListener?) : RecyclerView.Adapter<TipsViewHolder>() {
    override fun getItemCount(): Int {
         // More than one tip scrolls endlessly, positions wrap around the list
         return if (tips.size>1){Int.MAX_VALUE}else {tips.size}
    }

    override fun getItemViewType(position: Int): Int {
        return if (tips.isEmpty()) { 0 } else {
            // Positions wrap onto the list, e.g. with 3 tips position 7 reads index 1.
            tips[position % tips.size].second
        }
    }

    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        holder.listener =listener
        holder.style = style
        // An empty list reports zero items, so this modulo never divides by zero.
        holder.bind(tips[position % tips.size])

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        val inflate =LayoutInflater.from(parent.context)
        // View type 1000 is created by a custom tips factory when one is registered
        val factory = if (viewType ==1000) smartCustomTipsHelper.firstOrNull() else null
        // If no factory is registered, or it returns null, type 1000 falls through to the empty
        // holder, as does any unknown type.
        return factory?.createViewHolder(inflate,parent) ?:when(viewType) {
            1 -> AlertTipsViewHolder(
                inflate.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false)
            )

            2 -> StringTipsViewHolder(
                inflate.inflate(R.layout.smart_comprehensive_list_item_tips, parent, false)
            )

            3 -> ActionTipsViewHolder(
                inflate.inflate(R.layout.smart_comprehensive_list_item_tips_action, parent, false)
            )

            else -> EmptyTipsViewHolder(
                SmartComprehensiveListItemTipsBinding.bind(
                    inflate.inflate(
                        R.layout.smart_comprehensive_list_item_empty, parent, false
                    )
                ).root
            )

        }

    }
}
