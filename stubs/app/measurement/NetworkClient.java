package app.measurement;

/** Stands in for the network component of Firebase measurement internals (zzhg): the scion it belongs to. */
public class NetworkClient {
    public Object host;
}
