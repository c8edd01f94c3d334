package app.common;

import android.content.ServiceConnection;

/** Stands in for Play services' marker of service connections the tracker ignores. */
public interface UntrackedServiceConnection extends ServiceConnection {
}
