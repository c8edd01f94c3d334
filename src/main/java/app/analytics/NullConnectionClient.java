/*
 * Api.Client and ServiceConnection with no fields and no backing service. The value-returning
 * queries shown give fixed answers that never depend on state: no scopes, an empty feature array,
 * minimum version zero, a null session id, not signed in and no account required. The
 * remote-result and connection callbacks ignore their arguments.
 */
package app.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import app.api.Api;
import app.common.ListUtils;
import app.common.ServiceClient;

import java.util.Collections;
import java.util.Set;

public final class NullConnectionClient implements Api.Client, ServiceConnection {

	@Override
	public final Set<Scope> getScopeSet() {
		// Collections.emptySet is immutable, so callers cannot add scopes to the returned set.
		return Collections.emptySet();
	}
	
	@Override
	public final void handleRemoteResult(RemoteResult result) {}
	
	@Override
	public final void onConnection(com.google.android.gms.common.internal.b_2 accessor, Set<Scope> set) {}
	
	@Override
	public final void onServiceConnected(ComponentName name, IBinder service) {
		throw null;
	}
	
	@Override
	public final void onServiceDisconnected(ComponentName name) {
		throw null;
	}
	
	@Override
	public final void connect(ServiceClient.ConnectionCallbacks callbacks) {
		Thread.currentThread();
		throw null;
	}
	
	@Override
	public final void disconnect() {
		throw null;
	}
	
	@Override
	public final void disconnectWithMessage(String str) {
		Thread.currentThread();
		throw null;
	}
	
	@Override
	public final int getMinApkVersion() {
		return 0;
	}
	
	@Override
	public final Feature[] getAvailableFeatures() {
		// A fresh zero-length array on each call, so a loop over the features does no work.
		return new Feature[0];
	}
	
	@Override
	public final String getEndpointPackageName() {
		ListUtils.requireNotNull(null);
		throw null;
	}
	
	@Override
	public final String getSessionId() {
		// Callers must cope with a null session id.
		return null;
	}
	
	@Override
	public final boolean isConnected() {
		Thread.currentThread();
		throw null;
	}
	
	@Override
	public final boolean isConnecting() {
		Thread.currentThread();
		throw null;
	}
	
	@Override
	public final boolean isSignedIn() {
		return false;
	}
	
	@Override
	public final boolean requiresAccount() {
		return false;
	}
}
