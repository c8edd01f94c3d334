package R8;

/** Stands in for Kotlin's Unit under the app's minified name (R8.q), as the data argument of descriptor visitors. */
public final class q_2 {
}
