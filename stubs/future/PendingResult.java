package future;

/** Stands in for the Google Mobile Ads SDK's pending result of a request (obfuscated; not served). */
public class PendingResult {
}
