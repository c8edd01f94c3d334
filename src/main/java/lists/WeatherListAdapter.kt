package lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A list of weather rows under a header; [dataList] holds the rows' items. */
abstract class WeatherListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val dataList = ArrayList<Any>()

    override fun getItemCount(): Int = dataList.size

    /** The list's header; its temperature unit switch rebinds every row. */
    class HeaderHolder(itemView: View, val adapter: WeatherListAdapter) : RecyclerView.ViewHolder(itemView)
}
