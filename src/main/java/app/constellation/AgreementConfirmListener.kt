package app.constellation

import android.content.DialogInterface

/** The OK button of the horoscope service agreement: the agreement has been read, the dialog closes. */
class AgreementConfirmListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
