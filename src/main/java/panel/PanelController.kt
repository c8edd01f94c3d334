package panel

/**
 * Something that controls a panel and answers a click on it (SwitchClickListener's default
 * branch hands the click here).
 */
interface PanelController {
    fun handleClick()
}
