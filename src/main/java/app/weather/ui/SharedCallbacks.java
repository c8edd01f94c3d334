package app.weather.ui;

import android.content.Context;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.qT;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import entries.Entry;
import events.EventSource;
import reports.ReportJson;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Groups small static helpers with single-method callbacks. Each interface method only delegates.
 */
public final class SharedCallbacks implements EventSource.Notification, LibraryVersionComponent.VersionExtractor<Context>, ReportJson.Parser, ComponentFactory {

    /**
     * Maps 1 to 4 to names. Any other value throws NullPointerException through throw null.
     */
    public static String impressionTypeName(int type) {
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        throw null;
                    }
                    return "unspecified";
                }
                return "onePixel";
            }
            return "definedByJavascript";
        }
        return "beginToRender";
    }

    public static int adsSizePlus(int tag, int first, int second) {
        return qT.D(tag) + first + second;
    }

    public static int datastoreSizePlus(int tag, int first, int second, int third) {
        return androidx.datastore.preferences.protobuf.j_2.L(tag) + first + second + third;
    }

    public static String concatIntString(int value, String text) {
        return value + text;
    }

    /**
     * A null argument becomes the text "null".
     */
    public static String concatTwo(String first, String second) {
        return first + second;
    }

    /**
     * first must not be null, because the StringBuilder constructor throws on it. A null later
     * argument is appended as "null".
     */
    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static void addEntry(double value, int index, ArrayList list) {
        // list is a raw ArrayList, so no element type is checked on add.
        list.add(Entry.of(index, Double.valueOf(value)));
    }

    public static int measurementSizePlus(int tag, int first, int second, int third) {
        return Z2_2.d(tag) + first + second + third;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        return ReportJson.readObject(reader);
    }

    @Override
    public String extract(Context context) {
        // Null when no installer is recorded for this package. In that case an empty string is
        // returned without calling the transform.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        if (installerPackageName == null) return "";
        // The served registrar keeps safeValue private.
        try {
            java.lang.reflect.Method safeValue = FirebaseCommonRegistrar.class.getDeclaredMethod("safeValue", String.class);
            safeValue.setAccessible(true);
            return (String) safeValue.invoke(null, installerPackageName);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void notifyListener(EventSource.Listener listener, EventSource source) {
        listener.onEvent(source);
    }

    @Override
    public Object create(ComponentContainer container) {
        return TransportRegistrar.a(container);
    }
}
