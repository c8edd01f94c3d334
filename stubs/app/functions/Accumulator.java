package app.functions;

/** Stands in for an obfuscated two-argument function interface of the Google Mobile Ads SDK (not served). */
public interface Accumulator {
    Object apply(Object input, Object event);
}
