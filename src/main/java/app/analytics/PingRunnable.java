/*
 * Runnable that keeps the UrlPingCallback it is given in a public final field.
 */
package app.analytics;

public final class PingRunnable implements Runnable {
   public final UrlPingCallback callback;


   public PingRunnable(ErrorDialogCallback errorDialogCallback, UrlPingCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void run() {
      // Always fails with a NullPointerException.
      throw null;
   }
}
