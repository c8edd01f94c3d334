/*
 * Callback pair for a made connection and a suspension cause.
 */
package app.analytics;

public interface ConnectionListener  {

     void onConnected();

     void onConnectionSuspended(int cause);
}
