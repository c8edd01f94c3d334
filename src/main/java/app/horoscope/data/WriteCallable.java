/*
 * Runs one of two deferred writes selected by kind. Kind 0 inserts or replaces the stored
 * TableHoroscopeInfo through the DAO's insert adapter inside a transaction and returns Unit. Any
 * other kind returns WeatherDataStore.fetch applied to the stored store and location.
 */
package app.horoscope.data;

import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl;
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

import fenvaro.lib.weather.weather_data.data_service.WeatherDataStore;

import forecast.LocationInfo;

import java.util.concurrent.Callable;

import kotlin.Unit;

// The kind selects the task; the other two fields hold that task's receiver and argument.
public final class WriteCallable implements Callable<Object> {
    public final int kind;
    public final Object dao;
    public final Object value;

    public WriteCallable(Object dao, int kind, Object value) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    HoroscopeDao_Impl horoscopeDao_Impl = (HoroscopeDao_Impl) this.dao;
                    AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) horoscopeDao_Impl.database;
                    // The transaction is committed only if the insert returns normally. If it
                    // throws, endTransaction runs without setTransactionSuccessful and the insert
                    // is rolled back.
                    appDataBase_Impl.beginTransaction();
                    try {
                        ((HoroscopeInsertAdapter) horoscopeDao_Impl.insertAdapter).insert((TableHoroscopeInfo) this.value);
                        appDataBase_Impl.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        appDataBase_Impl.endTransaction();
                    }
                }
            default:
                return WeatherDataStore.fetch((WeatherDataStore) this.dao, (LocationInfo) this.value);
        }
    }
}
