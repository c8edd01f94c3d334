package g8;

/** Stands in for RxJava's Scheduler under the app's minified name (g8.s); RxJava is not served. */
public abstract class s_2 {
}
