package wiring;

import inject.ValueSource;

/** Stands in for a Dagger factory of a generated component; it makes nothing here. */
public final class ComponentFactory implements ValueSource {
    public ComponentFactory(ValueSource root, ValueSource component, ValueSource input, ValueSource output, ValueSource lazyKeys, ValueSource shared) {
    }

    @Override
    public Object get() {
        return null;
    }
}
