/*
 * Click handler with two modes chosen by constructor: for an alert row it runs the second action,
 * and for an update dialog it opens the store for the new package or dismisses the dialog.
 */
package app.alerts

import action.AlertAction
import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.fenvaro.weather.smart.databinding.SmartAlertRemindListItemBinding
import market.AppStoreOpener
import model.AlertItem
import net.fenvaro.android.xmlparser.update.UpdateResult

class AlertButtonClickListener : View.OnClickListener {
    constructor(
        actions: ArrayList<AlertAction>,
        binding: SmartAlertRemindListItemBinding,
        adapter: AlertAdapter,
        alert: AlertItem
    ) {
        this.actions = actions
        this.binding = binding
        this.adapter = adapter
    }

    // Update dialog button: opens the new package if one is given, otherwise closes the dialog.
    constructor(activity: Activity, dialog: AlertDialog, result: UpdateResult) {
        this.result = result
        this.activity = activity
        this.dialog = dialog
    }

    override fun onClick(v: View?) {
        val result = this.result
        // A null result means the alert-row constructor was used, since only the dialog
        // constructor sets it.
        if (result == null) {
            this.actions!![1].perform(this.binding!!.root.context)
        } else if (!TextUtils.isEmpty(result.newPackageName)) {
            AppStoreOpener.open(this.activity!!, result.newPackageName)
        } else {
            this.dialog!!.dismiss()
        }
    }

    /**
     * Each constructor sets only its own fields and leaves the rest null, so onClick relies on the
     * mode check before using !!.
     */
    private var actions: ArrayList<AlertAction>? = null
    private var activity: Activity? = null
    private var adapter: AlertAdapter? = null
    private var binding: SmartAlertRemindListItemBinding? = null
    private var dialog: AlertDialog? = null
    private var result: UpdateResult? = null
}
