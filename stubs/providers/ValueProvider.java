package providers;

/** Stands in for Dagger's InstanceFactory: a provider of one instance. */
public final class ValueProvider implements inject.ValueSource {
    private final Object instance;

    public ValueProvider(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
