package components;

/** Stands in for the Google Mobile Ads SDK's component client (obfuscated), made of its state, handler and loader; the SDK is not served. */
public class ComponentClient {
    public final ComponentState state;
    public final ComponentHandler handler;
    public final ComponentLoader loader;

    public ComponentClient(ComponentState state, ComponentHandler handler, ComponentLoader loader) {
        this.state = state;
        this.handler = handler;
        this.loader = loader;
    }
}
