package api;

/** Stands in for Play services' RemoteCall under the renamed copies' name: a call run with the client and the task source it completes. */
public interface ClientCall {
    void accept(Object client, Object taskSource);
}
