/*
 * Implements the horoscope DAO on Room and, through other constructors, also acts as a factory
 * that builds a ComponentClient. After the AppDataBase_Impl constructor, database holds the Room
 * database, insertAdapter an insert-or-replace adapter and cleanupQuery the older-than delete
 * statement. The DAO methods cast these fields to those types, so they need that constructor.
 * Reads return a Flow driven by DaoQueryCallable, while writes pass a WriteCallable or
 * DeleteOlderThanCallable to CoroutinesRoom.execute with its transaction flag set.
 */
package app.horoscope.data;

import com.google.android.gms.internal.ads.t_2;
import com.google.android.gms.internal.ads.w10;
import com.google.android.gms.internal.ads.yh;
import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl;
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import components.ClientFactory;
import components.ComponentClient;
import components.ComponentHandler;
import components.ComponentLoader;
import components.ComponentState;
import components.Provider;


public final class HoroscopeDao_Impl implements HoroscopeDao, ClientFactory {
    // What these hold depends on the constructor used.
    public final Object database;
    public final Object insertAdapter;
    public final Object cleanupQuery;

    public HoroscopeDao_Impl(Provider stateProvider, yh handlerSource, Provider loaderProvider) {
        this.database = stateProvider;
        this.insertAdapter = handlerSource;
        this.cleanupQuery = loaderProvider;
    }

    @Override
    public final ComponentClient create() {
        // Reads each provider on every call and builds a new ComponentClient from the results;
        // this needs the three-provider constructor.
        ComponentState state = (ComponentState) ((Provider) this.database).get();
        ComponentHandler handler = ((yh) this.insertAdapter).i();
        ComponentLoader loader = (ComponentLoader) ((Provider) this.cleanupQuery).get();
        return new ComponentClient(state, handler, loader);
    }

    public HoroscopeDao_Impl(com.google.android.gms.internal.ads.j_2 first, com.google.android.gms.internal.ads.n_2 second) {
        this.database = first;
        this.insertAdapter = second;
        w10 w = new w10();
        this.cleanupQuery = new t_2(w);
    }

    public HoroscopeDao_Impl(AppDataBase_Impl appDataBase_Impl) {
        this.database = appDataBase_Impl;
        this.insertAdapter = new HoroscopeInsertAdapter(appDataBase_Impl, 0);
        new HoroscopeDeleteAdapter(appDataBase_Impl);
        new HoroscopeUpdateAdapter(appDataBase_Impl);
        new HoroscopeDeleteByTypeQuery(appDataBase_Impl, 0);
        this.cleanupQuery = new HoroscopeCleanupQuery(appDataBase_Impl, 0);
    }

    @Override
    public final Flow queryHoroscope(int type, String dateRange, String lang, final int dataType) {
        // The four placeholders are bound in WHERE-clause order, which differs from the parameter
        // order: type, dataType, dateRange, then lang.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tb_horoscope_info WHERE constellationType = ? and dataType =? and dateRange = ? and lang=?", 4);
        query.bindLong(1, type);
        query.bindLong(2, dataType);
        // A null dateRange binds SQL NULL, and "dateRange = NULL" never matches, so such a query
        // emits null rather than rows that have no date range.
        if (dateRange == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, dateRange);
        }
        // Unlike dateRange, lang gets no null check, so callers must pass a non-null language.
        query.bindString(4, lang);
        // The Flow reruns the callable whenever tb_horoscope_info changes and emits the mapped row
        // each time; false means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow((AppDataBase_Impl) this.database, false, new String[]{"tb_horoscope_info"}, new DaoQueryCallable(this, query));
    }

    @Override
    public final Object deleteOlderThan(final long time, Continuation callback) {
        return CoroutinesRoom.execute((AppDataBase_Impl) this.database, true, new DeleteOlderThanCallable(this, time), callback);
    }

    @Override
    public final Object insertHoroscope(TableHoroscopeInfo tableHoroscopeInfo, Continuation callback) {
        // Kind 0 of WriteCallable inserts or replaces the row through insertAdapter.
        return CoroutinesRoom.execute((AppDataBase_Impl) this.database, true, new WriteCallable(this, 0, tableHoroscopeInfo), callback);
    }
}
