package app.measurement;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the utils component of Firebase measurement internals (zzos). */
public class MeasurementUtils {
    public static ArrayList toResultList(List list) {
        return new ArrayList(list);
    }

    public void deliverResultList(Object callback, ArrayList list) {
    }
}
