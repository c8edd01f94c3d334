package app.telemetry;

/** Stands in for Firebase sessions' SessionEvents (not served): its JSON encoder of session events. */
public final class SessionEvents {
    public static final p6.c_2 encoder = new p6.c_2(new p6.d_2());
}
