/*
 * Binds alert items to list rows, filling title and content and choosing up to two action buttons
 * per row. Type 100 gets one fixed button, types 101 and 102 map to fixed action ids, and other
 * types look up their action ids among the repository's alert types. Button clicks go to the
 * listener classes, which receive the row's binding and this adapter.
 */
package app.alerts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.AdapterListener
import fenvaro.alert.ui.MultiClickListener
import com.fenvaro.weather.smart.R
import model.AlertItem
import repository.AlertRepository

class AlertAdapter(
    private val cityId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list shows no rows; onBindViewHolder and getItemCount both treat it as empty.
     */
    var items: ArrayList<AlertItem>? = null
    var listener: AdapterListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AlertViewHolder instances.
        val f = holder as AlertViewHolder
        items?.let { items ->
            items[position].let { item ->
                f.binding.apply {
                    tvTitle.text = item.title
                    tvContent.text = item.content

                    // Set maximum number of lines for content
                    if (item.type == 100) {
                        tvContent.maxLines = 5
                    } else {
                        tvContent.maxLines = 10
                    }

                    // Build button list based on the alert type
                    var showcnt = 0
                    if (item.type == 100) {
                        // The int is passed to setText as a string resource id.
                        tvBtnLeft.setText(2131887549)
                        tvBtnLeft.setOnClickListener(MultiClickListener(item, 3, this@AlertAdapter))
                        showcnt = 1
                    } else {
                        val ids = if (item.type == 101) {
                            listOf(7)
                        } else if (item.type == 102) {
                            listOf(8)
                        } else {
                            val typeById = AlertRepository.alertTypes.value.find { it.type == item.type }
                            typeById?.actionIds
                        }
                        // Keeps the repository actions whose id is in ids, in repository order; a
                        // null ids list (type not found) gives an empty list and no buttons.
                        val actions = AlertRepository.actions.filterTo(ArrayList()){
                            ids != null && ids.contains(it.id())
                        }
                        showcnt = actions.size
                        if(showcnt > 0) {
                            tvBtnLeft.setText(actions[0].label())
                            tvBtnLeft.setOnClickListener(AlertActionClickListener(actions, this, this@AlertAdapter, item))
                        }
                        if(showcnt > 1) {
                            tvBtnRight.setText(actions[1].label())
                            tvBtnRight.setOnClickListener(AlertButtonClickListener(actions, this, this@AlertAdapter, item))
                        }
                    }
                    // A negative city id hides both buttons whatever the actions; otherwise
                    // visibility is reset on each bind, e.g. one action shows the left button and
                    // hides the right.
                    if(cityId < 0) {
                        tvBtnLeft.visibility = View.GONE
                        tvBtnRight.visibility = View.GONE
                    }
                    else {
                        tvBtnLeft.visibility = if (showcnt > 0) View.VISIBLE else View.GONE
                        tvBtnRight.visibility = if (showcnt > 1) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.smart_alert_remind_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }
}
