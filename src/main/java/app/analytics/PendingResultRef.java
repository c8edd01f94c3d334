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
      // The served base library keeps the result field (zaj) private; zal releases it.
      java.lang.reflect.Field result = BasePendingResult.class.getDeclaredField("zaj");
      result.setAccessible(true);
      BasePendingResult.zal((com.google.android.gms.common.api.Result) result.get(this.pendingResult));
      super.finalize();
   }
}
