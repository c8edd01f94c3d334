package astro;

import androidx.lifecycle.MutableLiveData;

/**
 * Requests to the astronomy screen: true makes an open screen load today's picture again.
 */
public final class AstroEvents {
    public static final MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    private AstroEvents() {
    }
}
