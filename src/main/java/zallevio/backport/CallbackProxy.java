/*
 * Wraps a remote IBinder as a restrictions callback. asBinder returns the remote field, so that
 * field must be assigned before the proxy is used.
 */
package zallevio.backport;

import android.os.IBinder;

import androidx.annotation.NonNull;

public final class CallbackProxy implements ZalleVioRestrictionsCallback {

    public IBinder remote;

    @NonNull
    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
