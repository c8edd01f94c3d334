package app.horoscope.data;

import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

import async.Callback;
import async.CallbackTask;
import session.SessionController;

public interface HoroscopeDao {

    SessionController queryHoroscope(int type, String dateRange, String lang, int dataType);

    Object insertHoroscope(TableHoroscopeInfo tb, CallbackTask callback);

    /**
     * Removes rows whose lastUpdateTime is strictly less than time.
     */
    Object deleteOlderThan(long time, Callback callback);
}
