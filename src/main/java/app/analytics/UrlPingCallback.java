/*
 * Callback of the YM interface. g treats its result as a URL string and either hands it straight
 * to the source's client or queues a timestamped Zx report for it. k forwards failures to the ads
 * runtime's exception reporter. g casts the source to hF, so it needs an instance built with an
 * hF.
 */
package app.analytics;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.DG;
import com.google.android.gms.internal.ads.OE;
import com.google.android.gms.internal.ads.Xx;
import com.google.android.gms.internal.ads.YM;
import com.google.android.gms.internal.ads.Zx;
import com.google.android.gms.internal.ads.eG;
import com.google.android.gms.internal.ads.hF;
import com.google.android.gms.internal.ads.xG;

import app.ads.AdsRuntime;
import app.background.ReportTask;
import app.common.ListUtils;

public final class UrlPingCallback implements YM {
   public final Object source;
   public final int pingType;

   public UrlPingCallback(hF pinger, int pingType) {
      this.pingType = pingType;
      this.source = pinger;
   }

   @Override
   public void g(Object result) {
      String url = (String)result;
      hF pinger = (hF)this.source;
      OE config = pinger.a;
      // When a's i0 flag is false, client.a receives the url together with a's x0 and the source's
      // e; otherwise the url goes into a report.
      if (!config.i0) {
         DG client = pinger.c;
         eG params = pinger.e;
         client.a(url, config.x0, params);
      } else {
         String adUnit = pinger.b.b;
         xG manager = pinger.d;
         manager.getClass();
         AdsRuntime.instance.clock.getClass();
         long currentTimeMillis = System.currentTimeMillis();
         int type = this.pingType;
         // The report carries this callback's pingType, the current wall-clock time, the adUnit
         // string b.b, and the url.
         Zx report = new Zx(type, currentTimeMillis, adUnit, url);
         Xx store = manager.a;
         store.getClass();
         // The report is wrapped in a ReportTask bound to the store and passed to store.b.
         store.b(new ReportTask(store, report));
      }

   }

   @Override
   public void k(Throwable throwable) {
      // Failures are reported under the fixed tag "BufferingUrlPinger.attributionReportingManager"
      // and are not rethrown.
      AdsRuntime.instance.exceptionReporter.report("BufferingUrlPinger.attributionReportingManager", throwable);
   }

   public UrlPingCallback(ConnectionResult connectionResult, int pingType) {
      ListUtils.checkNotNull(connectionResult);
      this.source = connectionResult;
      this.pingType = pingType;
   }
}
