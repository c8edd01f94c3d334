/*
 * Turns one entity into the bound parameters of a Room insert, with kind choosing the table. Kind
 * 0 writes a TableHoroscopeInfo into tb_horoscope_info and replaces a conflicting row. Any other
 * value writes a WorkName and skips a row that conflicts. Room compiles the statement from
 * createQuery and calls bind for each entity inserted.
 */
package app.horoscope.data;

import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkName;

public final class HoroscopeInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // nullif(?, 0) sends an id of 0 as NULL, so a new entity with id 0 is not stored
                // under key 0. Any other id, such as 7, is written as given, and OR REPLACE
                // overwrites a conflicting row.
                return "INSERT OR REPLACE INTO `tb_horoscope_info` (`id`,`dateRange`,`constellationType`,`dataType`,`data`,`lang`,`lastUpdateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
        }
    }

    public HoroscopeInsertAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Bind indexes must follow the column lists in createQuery; otherwise values land in the
        // wrong columns.
        switch (kind) {
            case 0:
                {
                    TableHoroscopeInfo tableHoroscopeInfo = (TableHoroscopeInfo) entity;
                    statement.bindLong(1, tableHoroscopeInfo.getId());
                    // Text fields are checked for null because bindString does not accept null;
                    // numeric fields are bound directly.
                    if (tableHoroscopeInfo.getDateRange() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, tableHoroscopeInfo.getDateRange());
                    }
                    statement.bindLong(3, tableHoroscopeInfo.getConstellationType());
                    statement.bindLong(4, tableHoroscopeInfo.getDataType());
                    if (tableHoroscopeInfo.getData() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, tableHoroscopeInfo.getData());
                    }
                    if (tableHoroscopeInfo.getLang() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, tableHoroscopeInfo.getLang());
                    }
                    statement.bindLong(7, tableHoroscopeInfo.getLastUpdateTime());
                    return;
                }
            default:
                {
                    WorkName workName = (WorkName) entity;
                    String name = workName.getName();
                    if (name == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindString(1, name);
                    }
                    // workSpecId is bound without a null check, so unlike name it must be
                    // non-null.
                    statement.bindString(2, workName.getWorkSpecId());
                    return;
                }
        }
    }
}
