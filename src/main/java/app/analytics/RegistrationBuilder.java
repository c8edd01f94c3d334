/*
 * Plain mutable record grouping a ListenerHolder, feature id, callback and RegisterRequest;
 * nothing is validated.
 */
package app.analytics;

import app.listeners.ListenerCallback;
import app.requests.RegisterRequest;

public final class RegistrationBuilder<A, L> {
    public ListenerHolder holder;
    public int featureId;
    public ListenerCallback listener;
    public RegisterRequest request;
}
