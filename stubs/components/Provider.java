package components;

/** Stands in for the Google Mobile Ads SDK's provider of a component's parts (obfuscated); the SDK is not served. */
public interface Provider {
    Object get();
}
