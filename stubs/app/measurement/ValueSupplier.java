package app.measurement;

/** Stands in for the flag value supplier interface of Firebase measurement internals. */
public interface ValueSupplier {
    Object get();
}
