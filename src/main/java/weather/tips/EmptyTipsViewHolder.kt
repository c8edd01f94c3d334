/*
 * Holder whose bind ignores its data, leaving the item view unchanged.
 */
package weather.tips

import android.view.View

class EmptyTipsViewHolder(view:View):TipsViewHolder(view) {
    override fun bind(dataPair: Pair<Any, Int>) {

    }

}
