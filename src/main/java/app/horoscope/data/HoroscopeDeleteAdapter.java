/*
 * Binds an entity's id into Room's single-row delete for tb_horoscope_info. All other fields of
 * the entity are ignored, so a row is matched by id alone.
 */
package app.horoscope.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

public final class HoroscopeDeleteAdapter extends EntityDeletionOrUpdateAdapter<TableHoroscopeInfo> {
    @Override
    public final String createQuery() {
        return "DELETE FROM `tb_horoscope_info` WHERE `id` = ?";
    }

    public HoroscopeDeleteAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TableHoroscopeInfo entity) {
        statement.bindLong(1, entity.getId());
    }
}
