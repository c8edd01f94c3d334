package location

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * A fragment that asks for the location permissions: its launcher, registered when the fragment
 * is made, shows the system request for the permissions it is launched with; the system keeps the
 * user's answer.
 */
open class LocationPermissionFragment : Fragment() {
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
}
