package display;

import androidx.lifecycle.MutableLiveData;

/**
 * Whether the weather pages are drawn dark: the current value, and a live value that pages
 * observe to redraw when it flips.
 */
public final class DarkModeState {
    public static boolean enabled;
    public static final MutableLiveData<Boolean> enabledLiveData = new MutableLiveData<>();

    private DarkModeState() {
    }
}
