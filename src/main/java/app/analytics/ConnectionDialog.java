/*
 * Subclass of D4.b0_2 that adds no members and inherits all its behaviour.
 */
package app.analytics;

public final class ConnectionDialog extends D4.b0_2 {
}
