package action

import android.content.Context

/**
 * A button of an alert row: its id (matched against an alert type's action ids), the string
 * resource of its label, and what a tap does.
 */
class AlertAction(
    private val id: Int,
    private val label: Int,
    private val action: (Context) -> Unit
) {
    fun id(): Int = id

    fun label(): Int = label

    fun perform(context: Context) {
        action(context)
    }
}
