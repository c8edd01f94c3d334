/*
 * Offers a static prepare method that has an empty body and no effect.
 */
package app.stub;

public final class NoOpHolder {
    public static void prepare() {
    }
}
