/*
 * Deletes, in one transaction, every horoscope row whose lastUpdateTime is below a cut-off; this
 * is the body that HoroscopeDao_Impl.deleteOlderThan hands to Room's coroutine runner.
 */
package app.horoscope.data;

import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class DeleteOlderThanCallable implements Callable<Object> {
    public final HoroscopeDao_Impl dao;
    public final long time;

    public DeleteOlderThanCallable(HoroscopeDao_Impl dao, long time) {
        this.dao = dao;
        this.time = time;
    }

    @Override
    public final Object call() {
        HoroscopeCleanupQuery cleanupQuery = (HoroscopeCleanupQuery) this.dao.cleanupQuery;
        SupportSQLiteStatement statement = cleanupQuery.acquire();
        // The cut-off fills the single placeholder. For a time of 1000, rows stamped 999 or
        // earlier are deleted, and a row stamped exactly 1000 stays.
        statement.bindLong(1, this.time);
        AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) this.dao.database;
        appDataBase_Impl.beginTransaction();
        try {
            statement.executeUpdateDelete();
            appDataBase_Impl.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            appDataBase_Impl.endTransaction();
            cleanupQuery.release(statement);
        }
    }
}
