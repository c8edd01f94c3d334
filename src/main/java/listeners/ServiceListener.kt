package listeners

import android.util.Log
import app.iab.IabApi
import com.android.billingclient.api.UserChoiceBillingListener
import com.android.billingclient.api.UserChoiceDetails

/** The user chose another billing system than Google Play's, which the app does not offer: logged. */
class ServiceListener(private val api: IabApi) : UserChoiceBillingListener {
    override fun userSelectedAlternativeBilling(details: UserChoiceDetails) {
        Log.d("AcmeIabApi", "userSelectedAlternativeBilling: ${details.products.map { it.id }}")
    }
}
