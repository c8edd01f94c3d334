/*
 * Abstract base that keeps the given ListenerHolder; the int argument is not stored.
 */
package app.analytics;

public abstract class ListenerRegistration2<A, L> {
  public final ListenerHolder listenerHolder;

  public ListenerRegistration2(ListenerHolder listenerHolder, int i) {
    this.listenerHolder = listenerHolder;
  }
}
