package holders;

/** Stands in for Dagger's DelegateFactory: a provider whose delegate is set once, after the graph is built. */
public final class DelegateHolder implements inject.ValueSource {
    public inject.ValueSource delegate;

    @Override
    public Object get() {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
