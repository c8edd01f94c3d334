package options

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The option rows of a dialog shown over an activity. */
abstract class OptionAdapter(val activity: Activity) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {
    /** A row; adapter is the adapter that made it. */
    open inner class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: OptionAdapter
            get() = this@OptionAdapter
    }
}
