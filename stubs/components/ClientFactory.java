package components;

/** Stands in for the Google Mobile Ads SDK's factory of a component client (obfuscated); the SDK is not served. */
public interface ClientFactory {
    ComponentClient create();
}
