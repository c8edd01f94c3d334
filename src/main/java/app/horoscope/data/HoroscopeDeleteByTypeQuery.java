/*
 * Gives Room a fixed SQL statement chosen by kind: 0 deletes all horoscope rows of one
 * constellation type, 1 deletes one work spec's progress rows, and any other value sets a work
 * spec's state.
 */
package app.horoscope.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HoroscopeDeleteByTypeQuery extends SharedSQLiteStatement {
    public final int kind;

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM tb_horoscope_info WHERE constellationType = ?";
            case 1:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "UPDATE workspec SET state=? WHERE id=?";
        }
    }

    public HoroscopeDeleteByTypeQuery(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }
}
