/*
 * Acts as many unrelated callbacks in one class: each instance serves a single role, with its two
 * collaborators held in primary and secondary. Each constructor sets kind and fills the two
 * fields. Only g, k and l switch on kind; the other methods ignore it and cast the fields to the
 * types their one use needs, so an instance must only get calls that match how it was built, or a
 * ClassCastException follows. The roles include relaying task outcomes onto executors, reading
 * fixed-size table entries into a map, requesting location updates, routing analytics events,
 * caching content-provider settings and showing an interstitial.
 */
package app.analytics;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.callback.AdShowCallback;
import app.crashreport.u_2;
import weather.main.WeatherPagerItem;

import com.google.android.gms.internal.ads.Iw;
import com.google.android.gms.internal.ads.QF;
import com.google.android.gms.internal.ads.SF;
import com.google.android.gms.internal.ads.Sj;
import com.google.android.gms.internal.ads.Tj;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.YM;
import com.google.android.gms.internal.ads.Yw;
import com.google.android.gms.internal.ads.cJ;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.eF;
import com.google.android.gms.internal.ads.f4_2;
import com.google.android.gms.internal.ads.iz;
import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.k4_2;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.ls;
import com.google.android.gms.internal.ads.lz;
import com.google.android.gms.internal.ads.ms;
import com.google.android.gms.internal.ads.nF;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.ur;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.xy;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.internal.measurement.N1_2;
import com.google.android.gms.internal.measurement.P1_2;
import com.google.android.gms.internal.measurement.X1_2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class CallbackAdapter implements l5.d_2, D4.m_2, l5.h_2, e4_2, YM, ur, Ul, ms, AdShowCallback, j8.n_2 {
    /**
     * First collaborator; its type depends on the constructor used and on the one method this
     * instance serves.
     */
    public Object primary;
    public Object secondary;
    /**
     * Chooses the branch in g, k and l: 7 selects the special case in g and k, 0 in l, and any
     * other value takes the default branch.
     */
    public final int kind;

    /**
     * Leaves primary and secondary null, and kind 2 falls through to the default branches.
     */
    public CallbackAdapter() {
        this.kind = 2;
    }

    /**
     * The boolean argument is not stored and changes nothing.
     */
    public CallbackAdapter(Object primary, Object secondary, int kind, boolean flag) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public CallbackAdapter(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * The callback argument is not kept; only the client and the request are stored, for d to use.
     */
    public CallbackAdapter(b5.a_2 client, Z2.f_2 callback, zzba request) {
        this.kind = 3;
        this.primary = client;
        this.secondary = request;
    }

    /**
     * Sets up b: secondary is the table whose map b fills, and primary is a scratch object over a
     * new 4-byte array that b refills for each entry.
     */
    public CallbackAdapter(l4_2 table) {
        this.kind = 6;
        this.secondary = table;
        this.primary = new Iw(4, new byte[4]);
    }

    @Override
    public void a(iz adjuster, com.google.android.gms.internal.ads.V_2 output, o4_2 idGenerator) {
    }

    @Override
    public Object apply(Object value) {
        // Binds secondary as the first argument, so every call becomes primary.o(secondary,
        // value).
        return ((j8.c_2) this.primary).o(this.secondary, value);
    }

    @Override
    public void b(Yw data) {
        // Goes on only when the first value from data.w() is 0 and the second has bit 0x80 set;
        // any other input leaves the map untouched.
        if (data.w() == 0) {
            boolean flagSet = (data.w() & 128) != 0;
            if (flagSet) {
                data.k(6);
                // Each entry spans 4 bytes and integer division drops any remainder, so o()
                // returning 14 gives 3 entries.
                int entryCount = data.o() / 4;
                int index = 0;
                while (true) {
                    l4_2 reader = (l4_2) this.secondary;
                    if (index < entryCount) {
                        Iw bits = (Iw) this.primary;
                        // The scratch array is refilled from data for every entry, so no field of
                        // the previous entry carries over.
                        data.f((byte[]) bits.d, 0, 4);
                        bits.k(0);
                        int entryNumber = bits.f(16);
                        bits.m(3);
                        // An entry whose first field is 0 adds nothing to the map.
                        if (entryNumber == 0) {
                            bits.m(13);
                        } else {
                            int entryPid = bits.f(13);
                            // With a duplicate key, the f4_2 registered first is kept, including
                            // one that was there before this call; a new one wraps a k4_2 tied to
                            // the reader and the key.
                            if (reader.f.get(entryPid) == null) {
                                reader.f.put(entryPid, new f4_2(new k4_2(reader, entryPid)));
                            }
                        }
                        index++;
                    } else {
                        // Once every entry is read, key 0 is removed from the map whether or not
                        // this call added it.
                        reader.f.remove(0);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void d(Object apiClient, Object taskSource) {
        // Needs primary to be the b5.a_2 client and secondary the zzba request, as the location
        // constructor stores them.
        Y4.n_2 client = (Y4.n_2) apiClient;
        l5.j_2 completionSource = (l5.j_2) taskSource;
        b5.a_2 locationClient = (b5.a_2) this.primary;
        locationClient.getClass();
        b5.d_2 listener = new b5.d_2(locationClient, completionSource);
        new l5.n_2();
        Looper mainLooper = Looper.getMainLooper();
        Ba.b_2 callback = new Ba.b_2(5, completionSource);
        // The request is registered with callbacks on the main looper; the listener, the Ba.b_2
        // callback and the N0.q_2 passed to the returned object's o all share completionSource.
        locationClient.f((zzba) this.secondary, listener, mainLooper, callback, 2437).o(new N0.q_2(completionSource));
    }

    /**
     * Calls target's h with the strings from primary and secondary, in that order.
     */
    @Override
    public void e(Object target) {
        ((c4.c_2) target).h((String) this.primary, (String) this.secondary);
    }

    @Override
    public void f() {
    }

    /**
     * Showing the ad does nothing; only dismissal, in onAdDismissed, starts the stored intent.
     */
    @Override
    public void onAdShown() {
    }

    @Override
    public void g(Object result) {
        // Kind 7 passes result straight to the Tj in primary. Every other kind drops result and
        // posts a cJ wrapping the QF task to the executor reached through secondary, so that work
        // runs there and not on the calling thread.
        switch (this.kind) {
            case 7:
                ((Tj) this.primary).e(result);
                break;
            default:
                vr executor = ((SF) this.secondary).f.c;
                QF task = (QF) this.primary;
                executor.T(new cJ(9, task));
                break;
        }
    }

    /**
     * None of the four arguments is used; the message always has type htmlLoaded and the id from
     * the map in secondary, which is null when that map has no id key.
     */
    @Override
    public void h(int code, String first, String second, boolean flag) {
        jt bridge = (jt) this.primary;
        bridge.getClass();
        HashMap map = new HashMap();
        map.put("messageType", "htmlLoaded");
        map.put("id", (String) ((Map) this.secondary).get("id"));
        bridge.b.b(map);
    }

    /**
     * Starts the intent in primary from the activity reached through the pager item in secondary,
     * so the intent launches only once the ad is dismissed.
     */
    @Override
    public void onAdDismissed() {
        ((WeatherPagerItem) this.secondary).activity.get().startActivity((Intent) this.primary);
    }

    /**
     * Both branches return a task already completed with null, so the returned task carries no
     * result of the work done here; only non-null settings trigger that work.
     */
    @Override
    public l5.i_2 j(Object value) {
        l5.z_2 result;
        j6.b_2 settings = (j6.b_2) value;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            result = l5.l_2.e(null);
        } else {
            c6.q_2 sendTask = (c6.q_2) this.secondary;
            // u_2.b runs on the shared u_2 instance first, then d is called on its m, with the
            // executor from primary, and on its q.
            u_2.b((u_2) ((I.f_2) sendTask.I).I);
            I.f_2 owner = (I.f_2) sendTask.I;
            ((u_2) owner.I).m.d((ExecutorService) this.primary, null);
            ((u_2) owner.I).q.d(null);
            result = l5.l_2.e(null);
        }
        return result;
    }

    @Override
    public void k(Throwable error) {
        // Mirrors g: kind 7 calls a_7 on the Sj in secondary and drops the error, so a kind-7
        // instance holds a Tj in primary and an Sj in secondary; other kinds post a J_2 with the
        // task and the error to the executor from secondary.
        switch (this.kind) {
            case 7:
                ((Sj) this.secondary).a_7();
                break;
            default:
                vr executor = ((SF) this.secondary).f.c;
                QF task = (QF) this.primary;
                executor.T(new app.crashreport.J_2(task, 9, error));
                break;
        }
    }

    @Override
    public void l(l5.i_2 task) {
        // Kind 0 removes primary from the registry's synchronized listeners map, which needs no
        // extra lock; other kinds remove the completion source from registry.e while holding
        // registry.f.
        switch (this.kind) {
            case 0:
                ((PendingResultRegistry) this.secondary).listeners.remove(this.primary);
                break;
            default:
                L5.x_2 registry = (L5.x_2) this.secondary;
                l5.j_2 completionSource = (l5.j_2) this.primary;
                synchronized (registry.f) {
                    registry.e.remove(completionSource);
                }
                break;
        }
    }

    /**
     * bundle must be non-null, because it is read right after logging; level 2 is Log.VERBOSE, so
     * the message is written only when verbose logging is on for the tag.
     */
    public void logAnalyticsMessage(int i, Bundle bundle) {
        String str = "Analytics listener received message. ID: " + i + ", Extras: " + bundle;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
        // Events with no name are ignored, and a missing params bundle is replaced by an empty
        // one, so the origin check and the receiver always get a bundle.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Events whose params set _o to clx go to primary and all others go to secondary; a
            // null receiver drops the event silently.
            a6.b_2 receiver = "clx".equals(bundle2.getString("_o")) ? (V0.l_2) this.primary : (Ba.b_2) this.secondary;
            if (receiver != null) {
                receiver.l(string, bundle2);
            }
        }
    }

    /**
     * Looks up key in a process-wide cache held in static fields of P1_2 and guarded by the P1_2
     * class lock, and queries the content provider on a miss; a key with no provider row returns
     * null, and that null is cached too.
     */
    public Object fetchSettingValue() {
        String string;
        X1_2 loader = (X1_2) this.primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = loader.a.getContentResolver();
        Object version;
        synchronized (P1_2.class) {
            HashMap map = P1_2.e;
            string = null;
            // The first call creates the cache and registers an observer on the provider URI,
            // descendants included; later calls clear every cache map when flag d is set, clearing
            // the flag atomically.
            if (map == null) {
                P1_2.d.set(false);
                P1_2.e = new HashMap(16, 1.0f);
                // A new token object starts a fresh cache generation; values fetched under an
                // older token are never stored.
                P1_2.j = new Object();
                contentResolver.registerContentObserver(P1_2.a, true, new N1_2(null));
            } else if (P1_2.d.getAndSet(false)) {
                P1_2.e.clear();
                P1_2.f.clear();
                P1_2.g.clear();
                P1_2.h.clear();
                P1_2.i.clear();
                P1_2.j = new Object();
            }
            // Records the generation this lookup belongs to, checked again before every cache
            // write below.
            version = P1_2.j;
            // containsKey is used rather than a null check, so a cached null, a known miss,
            // returns without another query.
            if (P1_2.e.containsKey(key)) {
                String cached = (String) P1_2.e.get(key);
                if (cached != null) {
                    string = cached;
                }
                return string;
            }
            for (String ignored : P1_2.k) {
            }
        }
        // The provider is queried outside the lock; the cache is only updated if it was not reset meanwhile.
        Cursor cursorQuery = contentResolver.query(P1_2.a, null, null, new String[]{key}, null);
        // A null cursor returns null and caches nothing, so the next call queries again.
        if (cursorQuery != null) {
            try {
                // An empty result caches null for the key, but only if the cache has not been
                // reset since version was taken; the finally block still closes the cursor on this
                // early return.
                if (!cursorQuery.moveToFirst()) {
                    synchronized (P1_2.class) {
                        if (version == P1_2.j) {
                            P1_2.e.put(key, null);
                        }
                    }
                    return string;
                }
                // Reads column 1 of the first row; the cursor is closed in finally even if reading
                // throws.
                string = cursorQuery.getString(1);
            } finally {
                cursorQuery.close();
            }
            if (string != null && string.equals(null)) {
                string = null;
            }
            // Same generation check: if token A was taken, and then a reset set token B before
            // this point, the fresh value is not written into the new cache.
            synchronized (P1_2.class) {
                if (version == P1_2.j) {
                    P1_2.e.put(key, string);
                }
            }
        }
        return string;
    }

    /**
     * Compares config.c.I with an integer setting read for cb.J0: with a setting of 5, a value of
     * 4 calls M(), and 5 or more calls f4 with the context wrapped in R4.d_2.
     */
    @Override
    public void v(boolean flag, Context context, vq listener) throws ls {
        xy adapter = (xy) this.secondary;
        lz config = (lz) this.primary;
        config.getClass();
        try {
            ((nF) adapter.b).b(flag);
            if (config.c.I < ((Integer) i4.r_2.d.c.a(cb.J0)).intValue()) {
                nF interstitial = (nF) adapter.b;
                try {
                    interstitial.a.M();
                } catch (Throwable e10) {
                    throw new eF(e10);
                }
            } else {
                nF interstitial = (nF) adapter.b;
                try {
                    interstitial.a.f4(new R4.d_2(context));
                } catch (Throwable e11) {
                    throw new eF(e11);
                }
            }
        } catch (eF e12) {
            m4.j_2.f("Cannot show interstitial.");
            throw new ls(e12.getCause());
        }
    }
}
