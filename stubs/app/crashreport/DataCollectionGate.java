package app.crashreport;

/** Stands in for Crashlytics' DataCollectionArbiter (internal): signalled once data collection is granted. */
public class DataCollectionGate {
    public final u_2.Signal granted = new u_2.Signal();
}
