package app.adquery;

/** Stands in for the Google Mobile Ads SDK's query info callback (not served). */
public interface QueryCallback {
}
