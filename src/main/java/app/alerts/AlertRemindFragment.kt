/*
 * Shows a city's alerts as a list with a detail panel. After the view is created it reads the city
 * id argument and observes that city's alert LiveData in the store, and each change rebuilds the
 * list through AlertListUpdater. The back-press callback hides the detail panel and shows the list
 * again.
 */
package app.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.fenvaro.weather.smart.databinding.SmartAlertRemindLayoutBinding
import fenvaro.lib.weather.weather_data.WeatherDataManager
import model.AlertItem
import store.AlertStore
import views.DetailClickListener

class AlertRemindFragment : Fragment() {
    // Back press closes the alert detail view and shows the list again.
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (mViewBinding.divAlertDetail.visibility == View.VISIBLE) {
                mViewBinding.divAlertDetail.visibility = View.GONE
                mViewBinding.rvList.visibility = View.VISIBLE
                isEnabled = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = SmartAlertRemindLayoutBinding.inflate(inflater)
        mViewBinding.divAlertDetail.setOnClickListener(DetailClickListener())
        // Registered without a lifecycle owner, so it stays until removed in onDestroy.
        requireActivity().onBackPressedDispatcher.addCallback(this.backPressedCallback)

        return mViewBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        this.backPressedCallback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives -1, and a negative id or a city without a weather report leaves
        // the list unobserved.
        cityId = arguments?.getInt("cityId", -1) ?: -1
        if(cityId < 0)
            return
        val cityData = WeatherDataManager.getReport(cityId) ?: return
        AlertStore.liveDataByCity
            .getOrPut(cityId) { MutableLiveData() }
            .observe(viewLifecycleOwner, AlertListObserver( AlertListUpdater(cityData, this)))
    }

    class AlertListObserver(
        private val function: (AlertItem?) -> Unit
    ) : Observer<AlertItem?> {
        /**
         * Two observers are equal when they wrap the same function; AlertListUpdater does not
         * override equals, so that means the same instance.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is AlertListObserver &&
                    function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }

        override fun onChanged(value: AlertItem?) {
            function.invoke(value)
        }
    }

    lateinit var mViewBinding: SmartAlertRemindLayoutBinding
    var cityId = -1
}
