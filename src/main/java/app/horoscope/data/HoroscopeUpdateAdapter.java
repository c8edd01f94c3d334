/*
 * Builds the parameters for Room's update of one tb_horoscope_info row, found by id, overwriting
 * every column with the entity's values. With OR ABORT, a constraint violation fails the
 * statement.
 */
package app.horoscope.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

public final class HoroscopeUpdateAdapter extends EntityDeletionOrUpdateAdapter<TableHoroscopeInfo> {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `tb_horoscope_info` SET `id` = ?,`dateRange` = ?,`constellationType` = ?,`dataType` = ?,`data` = ?,`lang` = ?,`lastUpdateTime` = ? WHERE `id` = ?";
    }

    public HoroscopeUpdateAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, TableHoroscopeInfo entity) {
        // The row's columns in the SET order, then its id for the WHERE clause.
        statement.bindLong(1, entity.getId());
        // Nullable text columns bind SQL NULL explicitly, because bindString does not accept null.
        if (entity.getDateRange() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getDateRange());
        }
        statement.bindLong(3, entity.getConstellationType());
        statement.bindLong(4, entity.getDataType());
        if (entity.getData() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getData());
        }
        if (entity.getLang() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getLang());
        }
        statement.bindLong(7, entity.getLastUpdateTime());
        // The same id fills slots 1 and 8, so an update never moves a row to another id: an entity
        // with id 3 rewrites row 3 in place.
        statement.bindLong(8, entity.getId());
    }
}
