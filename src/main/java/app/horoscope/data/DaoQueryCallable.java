/*
 * Runs one deferred task selected by kind and returns its result. For kind 0, built by
 * HoroscopeDao_Impl.queryHoroscope, call() runs the bound horoscope query and maps the first row
 * into a TableHoroscopeInfo, or returns null when no row matches, and finalize() hands that query
 * back to Room once the callable is collected. The other kinds pass the stored argument to the
 * stored receiver and return what it gives; kind 2 waits up to a configured number of seconds for
 * its result.
 */
package app.horoscope.data;

import android.content.Context;
import android.database.Cursor;

import com.google.android.gms.internal.ads.Hw;
import com.google.android.gms.internal.ads.O6_2;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.zzbvk;
import com.google.android.gms.internal.measurement.C6_2;
import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl;
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

import adsclient.AdsConfig;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import future.PendingResult;

import measurement.MeasurementService;
import measurement.MeasurementTask;

import signals.ClickSignalsSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// The kind selects the task; the other two fields hold that task's receiver and argument.
public final class DaoQueryCallable implements Callable<Object> {
    public final int kind;
    /**
     * For kind 0 this is the HoroscopeDao_Impl whose database is queried, for kind 1 a Context,
     * and for kinds 2, 3 and the default the argument handed to the receiver in statement.
     */
    public final Object dao;
    /**
     * For kind 0 this is the bound RoomSQLiteQuery; for every other kind it is the object that
     * call() works on.
     */
    public final Object statement;

    /**
     * The argument order is statement, kind, dao, which is not the field order. Because both are
     * typed Object, swapping statement and dao still compiles but fails with ClassCastException in
     * call().
     */
    public DaoQueryCallable(Object statement, int kind, Object dao) {
        this.kind = kind;
        this.statement = statement;
        this.dao = dao;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (kind) {
            case 0:
                {
                    Cursor cursor = DBUtil.query((AppDataBase_Impl) ((HoroscopeDao_Impl) this.dao).database, (RoomSQLiteQuery) this.statement, false);
                    try {
                        // Indexes are looked up by column name, so the column order of SELECT *
                        // does not matter. A missing column throws IllegalArgumentException before
                        // any row is read.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int dateRangeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateRange");
                        int constellationTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "constellationType");
                        int dataTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dataType");
                        int dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                        int langColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang");
                        int lastUpdateTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateTime");
                        TableHoroscopeInfo tableHoroscopeInfo = null;
                        // Only the first row is mapped: zero rows gives null, and any further rows
                        // are ignored.
                        if (cursor.moveToFirst()) {
                            int id = cursor.getInt(idColumn);
                            String dateRange = cursor.isNull(dateRangeColumn) ? null : cursor.getString(dateRangeColumn);
                            int constellationType = cursor.getInt(constellationTypeColumn);
                            int dataType = cursor.getInt(dataTypeColumn);
                            String data = cursor.isNull(dataColumn) ? null : cursor.getString(dataColumn);
                            String lang = cursor.isNull(langColumn) ? null : cursor.getString(langColumn);
                            long lastUpdateTime = cursor.getLong(lastUpdateTimeColumn);
                            tableHoroscopeInfo = new TableHoroscopeInfo(id, dateRange, constellationType, dataType, data, lang, lastUpdateTime);
                        }
                        return tableHoroscopeInfo;
                    } finally {
                        // The cursor is closed on every path, including an exception while
                        // mapping. The query is not released here, because the Flow may call this
                        // method again after each table change.
                        cursor.close();
                    }
                }
            case 1:
                return ((O6_2) this.statement).b.d((Context) this.dao);
            case 2:
                {
                    PendingResult result = ((Hw) this.statement).d.c((zzbvk) this.dao);
                    Object timeoutFlag = cb.m5;
                    long timeout = ((Integer) AdsConfig.INSTANCE.flags.get(timeoutFlag)).intValue();
                    TimeUnit unit = TimeUnit.SECONDS;
                    return (ex) ((Qj) result).G.get(timeout, unit);
                }
            case 3:
                return new C6_2(new MeasurementTask((MeasurementService) this.statement, (String) this.dao));
            default:
                return ((ClickSignalsSource) this.statement).getClickSignals((String) this.dao);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 holds a pooled RoomSQLiteQuery, so only it releases one. The release waits
        // for collection because until then the Flow may rerun call() with the same query.
        switch (kind) {
            case 0:
                ((RoomSQLiteQuery) this.statement).release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    public DaoQueryCallable(HoroscopeDao_Impl horoscopeDao_Impl, RoomSQLiteQuery queryStatement) {
        this.kind = 0;
        this.dao = horoscopeDao_Impl;
        this.statement = queryStatement;
    }
}
