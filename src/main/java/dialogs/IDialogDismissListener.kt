package dialogs

/** Told when an options dialog closes. */
interface IDialogDismissListener {
    fun onDialogDismiss()
}
