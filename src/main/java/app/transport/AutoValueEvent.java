/*
 * Immutable Event whose code is always null, with a required payload and a priority; equality and
 * hashing use payload and priority.
 */
package app.transport;

public final class AutoValueEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;

    public AutoValueEvent(Object payload, Priority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        // priority is not null-checked here, but equals and hashCode call methods on it, so
        // callers must pass a non-null value.
        this.priority = priority;
    }

    // This event type never carries a code.
    @Override
    public final Integer getCode() {
        return null;
    }

    @Override
    public final T getPayload() {
        return payload;
    }

    @Override
    public final Priority getPriority() {
        return priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any Event implementation with a null code and equal payload and priority, not
        // only this class.
        if (o instanceof Event) {
            Event<?> other = (Event<?>) o;
            if (other.getCode() == null) {
                Object otherPayload = other.getPayload();
                if (payload.equals(otherPayload) && priority.equals(other.getPriority())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from 1 and multiplies by 1000003 before each XOR; the null code adds 0, which
        // leaves 1000003 squared before payload and priority are folded in, and int overflow is
        // expected.
        int h = (1000003 * 1000003 ^ payload.hashCode()) * 1000003;
        return priority.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + "}";
    }
}
