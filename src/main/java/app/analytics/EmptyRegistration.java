/*
 * Abstract class with two type parameters and no members; subclasses supply everything.
 */
package app.analytics;

public abstract class EmptyRegistration<A, L> {
}
