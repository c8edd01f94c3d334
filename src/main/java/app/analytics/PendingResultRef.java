package app.analytics;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRef {
   public final BasePendingResult pendingResult;

   public PendingResultRef(BasePendingResult pendingResult) {
      this.pendingResult = pendingResult;
   }

   @Override
   public final void finalize() throws Throwable {
      // When this reference is collected, d is passed to BasePendingResult.f before the superclass
      // finalizer runs.
      BasePendingResult.f(this.pendingResult.d);
      super.finalize();
   }
}
