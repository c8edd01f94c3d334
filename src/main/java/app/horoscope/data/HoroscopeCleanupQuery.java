/*
 * Gives Room a fixed SQL statement chosen by kind: 0 deletes horoscope rows older than a bound
 * time, 1 empties WorkProgress, and any other value stops the work spec with the bound id.
 */
package app.horoscope.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class HoroscopeCleanupQuery extends SharedSQLiteStatement {
    public final int kind;

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM tb_horoscope_info WHERE lastUpdateTime < ?";
            case 1:
                return "DELETE FROM WorkProgress";
            default:
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
        }
    }

    public HoroscopeCleanupQuery(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }
}
