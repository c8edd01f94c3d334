package wiring;

import inject.ValueSource;

/** Stands in for a Dagger generated component's providers. */
public class ComponentSetup {
    public ValueSource rootProvider;
    public ValueSource inputProvider;
    public ValueSource outputProvider;
    public ValueSource sharedProvider;
    public ValueSource extraProvider;
}
