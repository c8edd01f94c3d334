package app.api;

import app.analytics.RemoteResult;
import app.common.ServiceClient;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Stands in for Play services' Api, the nested types used by the renamed internals. */
public class Api {
    /** Api.ApiOptions. */
    public interface Options {
    }

    /** Api.Client, the members the renamed client implements. */
    public interface Client {
        Set<Scope> getScopeSet();

        void handleRemoteResult(RemoteResult result);

        void onConnection(com.google.android.gms.common.internal.b_2 accessor, Set<Scope> scopes);

        void connect(ServiceClient.ConnectionCallbacks callbacks);

        void disconnect();

        void disconnectWithMessage(String message);

        int getMinApkVersion();

        Feature[] getAvailableFeatures();

        String getEndpointPackageName();

        String getSessionId();

        boolean isConnected();

        boolean isConnecting();

        boolean isSignedIn();

        boolean requiresAccount();
    }
}
