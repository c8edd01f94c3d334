/*
 * Base class for calls tagged with a call type. Subclasses fail by status or runtime exception,
 * execute against a ServerCall, and register results.
 */
package app.analytics;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ResultHandler {
   public final int callType;

   public ResultHandler(int callType) {
      this.callType = callType;
   }

   public static Status statusFromRemoteException(RemoteException exception) {
      String message = exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage();
      // For example, a RemoteException whose message is "gone" yields status 19 with the text
      // "RemoteException: gone".
      return new Status(19, message);
   }

   public abstract void onStatus(Status status);

   public abstract void onException(RuntimeException exception);

   /**
    * Only DeadObjectException may escape; subclasses report other failures through their own
    * hooks.
    */
   public abstract void execute(ServerCall serverCall) throws DeadObjectException;

   public abstract void setResult(PendingResultRegistry registry, boolean result);
}
