/*
 * Binds and unbinds Android services through one shared instance and records each tracked
 * ServiceConnection. This lets duplicate bindings be logged and lets unbind release the instance
 * that was actually bound. bind refuses targets in a stopped package, records the connection
 * unless it is an UntrackedServiceConnection, and drops the record when binding throws or returns
 * false. unbind looks up the record, unbinds that instance and then removes it. Untracked
 * connections skip the map in both methods.
 */
package app.connection;

import app.common.ListUtils;
import app.common.UntrackedServiceConnection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile ConnectionTracker instance;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to the first equal instance registered with it.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized(lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker tracker = instance;
        ListUtils.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bind(Context context, String source, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);

            // 0x200000 marks a package in the stopped state.
            boolean stopped;
            // A package that cannot be found counts as not stopped, so binding is still attempted.
            try {
                if ((new PackageManagerWrapper(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    stopped = true;
                } else {
                    stopped = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                stopped = false;
            }

            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        boolean untracked = connection instanceof UntrackedServiceConnection;
        if (!untracked) {
            ConcurrentHashMap tracked = this.bindings;
            // putIfAbsent keeps the first registered instance; the warning is logged only when an
            // equal but distinct object is already stored, so binding the very same object again
            // logs nothing.
            Object previous = tracked.putIfAbsent(connection, connection);
            if (previous != null && connection != previous) {
                String format = "Duplicate binding with the same ServiceConnection: %s, %s, %s.";
                Object[] args = new Object[3];
                args[0] = connection;
                args[1] = source;
                String action = intent.getAction();
                args[2] = action;
                Log.w("ConnectionTracker", String.format(format, args));
            }

            if (executor == null) {
                executor = null;
            }

            boolean bound;
            try {
                // The executor overload of bindService exists only from API 29, so older devices
                // and calls without an executor use the classic form.
                if (Build.VERSION.SDK_INT < 29 || executor == null) {
                    bound = context.bindService(intent, connection, flags);
                } else {
                    bound = context.bindService(intent, flags, executor, connection);
                }
            } catch (Throwable t) {
                // Removing the record before rethrowing, and again on a false result, keeps a
                // failed attempt from leaving a record for unbind to find.
                this.bindings.remove(connection, connection);
                throw t;
            }

            if (!bound) {
                this.bindings.remove(connection, connection);
                return false;
            }

            return bound;
        } else {
            if (executor == null) {
                executor = null;
            }

            boolean bound;
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, connection);
            } else {
                bound = context.bindService(intent, connection, flags);
            }

            return bound;
        }
    }

    public final void unbind(Context context, ServiceConnection connection) {
        boolean untracked = connection instanceof UntrackedServiceConnection;

        if (!untracked) {
            ConcurrentHashMap tracked = this.bindings;
            boolean isTracked = tracked.containsKey(connection);
            if (isTracked) {
                try {
                    // The stored instance is unbound rather than the argument, because an equal
                    // but distinct object may be the one that was passed to bindService.
                    ServiceConnection stored = (ServiceConnection) tracked.get(connection);
                    try {
                        context.unbindService(stored);
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        // Already unbound; nothing to do.
                    }

                } finally {
                    // The finally clause removes the record even when unbinding throws an
                    // exception the catch does not cover.
                    tracked.remove(connection);
                }
                return;
            }
        }

        // Untracked connections, and ones that were never recorded, are unbound directly.
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // Already unbound; nothing to do.
        }
    }
}
