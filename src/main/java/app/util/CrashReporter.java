package app.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

/** Crash reporting helpers. */
public final class CrashReporter {

  /**
   * Checks the given context; the throwable itself is not recorded. Failures are logged.
   *
   * @param context A context.
   * @param throwable A {@link Throwable}.
   */
  @ResultIgnorabilityUnspecified
  public static void reportToDropBox(Context context, Throwable throwable) {
    // Any exception from the check is logged under the CrashUtils tag and never reaches the
    // caller.
    try {
      Preconditions.checkNotNull(context);
    } catch (Exception e) {
      Log.e("CrashUtils", "Error adding exception to DropBox!", e);
    }
  }
}
