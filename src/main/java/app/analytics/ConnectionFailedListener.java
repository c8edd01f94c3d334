/*
 * Single-method callback that receives a ConnectionResult; implementers choose the reaction.
 */
package app.analytics;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {

	void onConnectionFailed(ConnectionResult connectionResult);
}
