package app.background;

import com.google.android.gms.internal.ads.Xx;
import com.google.android.gms.internal.ads.Zx;

/** Stands in for the Google Mobile Ads SDK's report insert task (not served). */
public class ReportTask implements Runnable {
    public ReportTask(Xx store, Zx report) {
    }

    @Override
    public void run() {
    }
}
