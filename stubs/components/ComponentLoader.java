package components;

/** Stands in for a part of a Google Mobile Ads SDK component (ComponentLoader, an obfuscated class whose role the renamed copies name); the SDK is not served. */
public class ComponentLoader {
}
