package app.clicks;

import androidx.fragment.app.Fragment;

/**
 * Stands in for the air quality module's main page fragment, which the sources lack: an empty
 * page. Its host passes the theme in the argument "IS_DARK_THEME".
 */
public class AqiMainFragment extends Fragment {
}
