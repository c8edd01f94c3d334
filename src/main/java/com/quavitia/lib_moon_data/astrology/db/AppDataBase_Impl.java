/*
 * Room implementation of the horoscope database. horoscopeDao builds its DAO lazily, once.
 * createOpenHelper gives Room a version-1 delegate that creates tb_horoscope_info and records
 * IDENTITY_HASH in Room's master table, so later opens can check the stored schema. The
 * invalidation tracker watches that one table, and clearAllTables empties it and then compacts the
 * file.
 */
package com.quavitia.lib_moon_data.astrology.db;

import app.horoscope.data.HoroscopeDao;
import app.horoscope.data.HoroscopeDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * The horoscope database, as Room makes it for its one table tb_horoscope_info (schema version 1).
 */
public final class AppDataBase_Impl extends AppDataBase {
    private static final String IDENTITY_HASH = "1e69282ac12381bb41c40df6420f4432";
    /**
     * The field is volatile so a thread that sees it non-null also sees a fully built DAO; the
     * double-checked locking below depends on this.
     */
    private volatile HoroscopeDao horoscopeDao;

    @Override
    public HoroscopeDao horoscopeDao() {
        if (horoscopeDao == null) {
            synchronized (this) {
                // This second check, made inside the lock, stops two threads that both passed the
                // first check from each creating a DAO.
                if (horoscopeDao == null) {
                    horoscopeDao = new HoroscopeDao_Impl(this);
                }
            }
        }
        return horoscopeDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; IDENTITY_HASH is passed as both the identity hash and the
        // legacy hash.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // The columns follow TableHoroscopeInfo: the Kotlin Int and Long fields are NOT
                // NULL, and the nullable String fields are plain TEXT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tb_horoscope_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateRange` TEXT, `constellationType` INTEGER NOT NULL, `dataType` INTEGER NOT NULL, `data` TEXT, `lang` TEXT, `lastUpdateTime` INTEGER NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `tb_horoscope_info`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open connection is stored before the tracker is set up, and the tracker
                // initialises on that same connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The names given here are the only tables whose changes observers can be told about.
        return new InvalidationTracker(this, "tb_horoscope_info");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because deleting and vacuuming block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // Using the database's own transaction methods instead of db's lets the invalidation
            // tracker see the delete and notify observers when the transaction ends.
            beginTransaction();
            db.execSQL("DELETE FROM `tb_horoscope_info`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally, so the checkpoint runs even if the delete fails. VACUUM is
            // skipped inside a transaction because SQLite refuses to run it there.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
