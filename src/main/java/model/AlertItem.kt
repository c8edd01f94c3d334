package model

/**
 * One row of a city's alert list: a weather alert of type 100 (alertId is the alert's id, which
 * its details button opens) or a reminder of type 101 or 102, which carries no alert id.
 */
class AlertItem(
    val alertId: String?,
    val type: Int,
    val title: String?,
    val content: String?
)
