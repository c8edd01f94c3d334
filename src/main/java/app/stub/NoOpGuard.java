/*
 * Static prepare method with an empty body; calling it does nothing.
 */
package app.stub;

public final class NoOpGuard {
    public static void prepare() {
    }
}
