package report

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/** A filter over a report's intervals: [selection] holds the id of the interval picked. */
class ReportFilter {
    val selection = MutableLiveData<String?>()

    /** A row of the filter's list; a click on it opens the wind directions of the selection. */
    class Listener(itemView: View, val owner: ReportFilter) : RecyclerView.ViewHolder(itemView)
}
