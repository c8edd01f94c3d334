package app.crashreport;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stands in for Crashlytics' crash handler state (internal), the member used here. */
public class SessionController {
    public final AtomicBoolean busy = new AtomicBoolean();
}
