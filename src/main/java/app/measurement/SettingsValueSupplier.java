/*
 * Each instance supplies one setting value, chosen by its type. Six shared instances cover types 0
 * to 5, and get reads the matching value from the measurement library's flag holders. Any type not
 * in 0 to 4 falls to the default branch, the same as 5. The class also holds two arrays that pair
 * user property names with short names by index.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.P4_2;
import com.google.android.gms.internal.measurement.W5_2;
import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.l6;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.o5_2;
import com.google.android.gms.internal.measurement.p5_2;

import java.util.List;

public final class SettingsValueSupplier implements ValueSupplier {
    public static final String[] userPropertyNames;
    public static final String[] shortNames;
    public static final SettingsValueSupplier DEFAULT;
    public static final SettingsValueSupplier ONE;
    public static final SettingsValueSupplier TWO;
    public static final SettingsValueSupplier THREE;
    public static final SettingsValueSupplier FOUR;
    public static final SettingsValueSupplier FIVE;

    static {
        DEFAULT = new SettingsValueSupplier(0);
        ONE = new SettingsValueSupplier(1);
        TWO = new SettingsValueSupplier(2);
        THREE = new SettingsValueSupplier(3);
        FOUR = new SettingsValueSupplier(4);
        FIVE = new SettingsValueSupplier(5);
        // The two arrays line up by index, e.g. user_id at 4 pairs with _id. ga_session_number and
        // session_number both map to _sno, and ga_session_id and session_id both map to _sid, so a
        // short name can match two long names.
        userPropertyNames = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
        shortNames = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    }

    public final int type;

    public SettingsValueSupplier(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        switch (type) {
            case 0:
                {
                    List flags = FlagDefinitions.all;
                    return P4_2.H.a().b();
                }
            case 1:
                {
                    List flags = FlagDefinitions.all;
                    // The value from e() is narrowed to int before it is boxed and returned.
                    return (int) P4_2.H.a().e();
                }
            case 2:
                {
                    List flags = FlagDefinitions.all;
                    return ((p5_2) o5_2.H.G.a()).b();
                }
            case 3:
                {
                    List flags = FlagDefinitions.all;
                    return ((m6_2) l6.H.G.a()).b();
                }
            case 4:
                {
                    List flags = FlagDefinitions.all;
                    return ((X5_2) W5_2.H.G.a()).b();
                }
            default:
                {
                    List flags = FlagDefinitions.all;
                    return P4_2.H.a().A();
                }
        }
    }
}
