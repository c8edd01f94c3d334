package dialogs

/** A dismiss listener whose option opens the wind direction dialog when tapped. */
interface WindDirectionListener : IDialogDismissListener
