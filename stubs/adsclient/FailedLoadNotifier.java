package adsclient;

import android.os.RemoteException;

/** Stands in for a Google Mobile Ads SDK task (not served) that tells its listener that a load failed. */
public class FailedLoadNotifier {
    public Listener listener;

    /** The ad listener across the SDK's binder, the member called here. */
    public interface Listener {
        void onAdFailedToLoad(int errorCode) throws RemoteException;
    }
}
