package refresh;

import androidx.lifecycle.MutableLiveData;

/** Announces, some time after a pull-to-refresh has ended, that it is over (the time it was told). */
public final class RefreshHooks {
    public static final MutableLiveData<Long> finished = new MutableLiveData<>();

    private RefreshHooks() {
    }

    public static void onRefreshFinished() {
        finished.postValue(System.currentTimeMillis());
    }
}
