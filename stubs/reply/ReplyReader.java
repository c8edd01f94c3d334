package reply;

import android.os.Parcel;

import wrapper.RemoteObject;

/** Stands in for the reply reader of Google Play services (maps internals). */
public final class ReplyReader {
    public static RemoteObject readRemoteObject(Parcel reply) {
        reply.readStrongBinder();
        reply.recycle();
        return null;
    }
}
