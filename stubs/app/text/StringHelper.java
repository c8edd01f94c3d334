package app.text;

/** Stands in for a string helper of Firebase datatransport internals, the member called here. */
public final class StringHelper {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
