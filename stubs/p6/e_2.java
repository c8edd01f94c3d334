package p6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stands in for Firebase encoders' JSON encoder context under the app's minified name (p6.e); with no encoders registered here, an object is written as its string value. */
public class e_2 {
    public final JsonWriter b;

    public e_2(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallback, boolean ignoreNull) {
        this.b = new JsonWriter(writer);
    }

    public e_2 h(Object value) throws IOException {
        if (value == null) {
            b.nullValue();
        } else {
            b.value(String.valueOf(value));
        }
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
