/*
 * Server side of a binder interface. The Stub answers interface queries with its descriptor and
 * turns the one supported call into a callback object. The callback binder is used directly when
 * it has a local interface, and is otherwise wrapped in a CallbackProxy.
 */
package zallevio.backport;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.UnusedAppRestrictionsBackportService$a;

public interface ZalleVioRestrictionsService extends IInterface {

    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IZalleVioRestrictionsBackportService".replace('$', '.');

    abstract class Stub extends Binder implements ZalleVioRestrictionsService {

        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(
                int code, @NonNull Parcel data, @Nullable Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only call-range codes carry an interface token, so the token is checked only for
            // them. enforceInterface throws a SecurityException when the token does not match.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            // Any other code, call-range or not, goes to Binder's default handling.
            if (code != FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            IBinder st = data.readStrongBinder();
            ZalleVioRestrictionsCallback ac;
            if (st == null) {
                ac = null;
            } else {
                // queryLocalInterface returns an object only for a binder in this process; a
                // remote binder gets a proxy instead.
                IInterface iInterface = st.queryLocalInterface(ZalleVioRestrictionsCallback.DESCRIPTOR);
                if (iInterface != null && iInterface instanceof ZalleVioRestrictionsCallback) {
                    ac = (ZalleVioRestrictionsCallback) iInterface;
                } else {
                    CallbackProxy proxy = new CallbackProxy();
                    proxy.remote = st;
                    ac = proxy;
                }
            }
            // The cast assumes this Stub is an instance of that class, and any other subclass
            // throws ClassCastException here. A null callback is skipped, but the transaction
            // still reports success.
            UnusedAppRestrictionsBackportService$a service = (UnusedAppRestrictionsBackportService$a) this;
            if (ac != null) {
                service.this$0.a(ac);
            }
            return true;
        }
    }
}
