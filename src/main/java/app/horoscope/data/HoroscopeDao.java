/*
 * Declares horoscope table access: a Flow query by constellation, data type, date range and
 * language, plus suspending insert and delete-older-than calls.
 */
package app.horoscope.data;

import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface HoroscopeDao {

    Flow queryHoroscope(int type, String dateRange, String lang, int dataType);

    Object insertHoroscope(TableHoroscopeInfo tb, Continuation callback);

    Object deleteOlderThan(long time, Continuation callback);
}
