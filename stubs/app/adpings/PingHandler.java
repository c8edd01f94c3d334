package app.adpings;

/** Stands in for the Google Mobile Ads SDK's handler of buffered pings (not served). */
public interface PingHandler {
}
