package app.horoscope.data;

import dbcore.DatabaseBase;
import dbcore.InsertionAdapter;

public final class HoroscopeDeleteAdapter extends InsertionAdapter {
    @Override
    public final String createQuery() {
        // Removes the rows whose id equals the single bound parameter.
        return "DELETE FROM `tb_horoscope_info` WHERE `id` = ?";
    }

    public HoroscopeDeleteAdapter(DatabaseBase db) {
        super(db);
    }
}
