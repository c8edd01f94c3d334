package signals;

/** Stands in for the Google Mobile Ads SDK's source of click signals (obfuscated; not served). */
public interface ClickSignalsSource {
    Object getClickSignals(String request);
}
