/*
 * Generic transport interface that declares no methods of its own.
 */
package app.transport;

public interface Transformer<T> {
}
