/*
 * Subclass of C4.e_2 that adds no members and inherits all its behaviour.
 */
package app.analytics;

public class ConnectionClient extends C4.e_2 {
}
