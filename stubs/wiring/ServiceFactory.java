package wiring;

import inject.ValueSource;

/** Stands in for a Dagger factory of a generated component's service; it makes nothing here. */
public final class ServiceFactory implements ValueSource {
    public ServiceFactory(ValueSource root, ValueSource extra, ValueSource component, ValueSource shared, ValueSource host, Object wrapper) {
    }

    @Override
    public Object get() {
        return null;
    }
}
