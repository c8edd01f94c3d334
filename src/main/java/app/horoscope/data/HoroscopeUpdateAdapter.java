package app.horoscope.data;

import dbcore.DatabaseBase;
import dbcore.InsertionAdapter;

public final class HoroscopeUpdateAdapter extends InsertionAdapter {
    @Override
    public final String createQuery() {
        // Eight parameters: seven new column values, then the id of the row to change.
        return "UPDATE OR ABORT `tb_horoscope_info` SET `id` = ?,`dateRange` = ?,`constellationType` = ?,`dataType` = ?,`data` = ?,`lang` = ?,`lastUpdateTime` = ? WHERE `id` = ?";
    }

    public HoroscopeUpdateAdapter(DatabaseBase db) {
        super(db);
    }
}
