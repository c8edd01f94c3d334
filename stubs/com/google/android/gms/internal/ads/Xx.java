package com.google.android.gms.internal.ads;

/** Stands in for an obfuscated Google Mobile Ads SDK class (Xx, a report store); the SDK is not served. */
public class Xx {
    public void b(Runnable task) {
    }

    /** Sends the buffered pings of the database to the handler; none are buffered here. */
    public static void c(android.database.sqlite.SQLiteDatabase database, app.adpings.PingHandler handler) {
    }
}
