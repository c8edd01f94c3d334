/*
 * Abstract lifecycle callback, built with a null base argument, that also hears dialog cancels and
 * passes a ConnectionResult and result code to subclasses.
 */
package app.analytics;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class ErrorDialogCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
   protected ErrorDialogCallback() {
      super(null);
   }

   public abstract void onDialogResult(ConnectionResult connectionResult, int resultCode);
}
