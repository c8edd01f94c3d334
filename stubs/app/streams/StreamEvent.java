package app.streams;

/** Stands in for an obfuscated event class of the Google Mobile Ads SDK (not served). */
public class StreamEvent {
}
