package theme;

import androidx.lifecycle.MutableLiveData;

/**
 * The drawable resource of the weather background that the main screen shows for its current
 * page; the other screens paint their windows with it. 0 (no image) until the main screen sets one.
 */
public final class BackgroundState {
    public static final MutableLiveData<Integer> backgroundRes = new MutableLiveData<>();

    private BackgroundState() {
    }

    public static int getBackgroundId() {
        Integer resId = backgroundRes.getValue();
        return resId == null ? 0 : resId;
    }
}
