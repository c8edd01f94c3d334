/*
 * Click handler for an alert row's left button, which runs the first action of the row's action
 * list with the row view's context.
 */
package app.alerts

import action.AlertAction
import android.view.View
import com.fenvaro.weather.smart.databinding.SmartAlertRemindListItemBinding
import model.AlertItem

class AlertActionClickListener(
    private val actions: ArrayList<AlertAction>,
    private val binding: SmartAlertRemindListItemBinding,
    private val adapter: AlertAdapter,
    alert: AlertItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        actions[0].perform(binding.root.context)
    }
}
