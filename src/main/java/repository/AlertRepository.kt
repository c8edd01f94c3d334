package repository

import action.AlertAction
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The actions alert rows can offer, and for each alert type the ids of its actions, in the order
 * the buttons show them. Both start empty; features register what they offer.
 */
object AlertRepository {
    class AlertType(val type: Int, val actionIds: List<Int>)

    val alertTypes = MutableStateFlow<List<AlertType>>(emptyList())

    val actions = ArrayList<AlertAction>()
}
