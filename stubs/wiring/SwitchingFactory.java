package wiring;

import inject.ValueSource;

/** Stands in for a Dagger switching provider of a generated component; it makes nothing here. */
public final class SwitchingFactory implements ValueSource {
    public SwitchingFactory(ValueSource root, int id) {
    }

    @Override
    public Object get() {
        return null;
    }
}
