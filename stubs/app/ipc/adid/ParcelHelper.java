package app.ipc.adid;

/** Stands in for the parcel helper of Play services' ads identifier internals. */
public final class ParcelHelper {
    public static final int DEFAULT = 0;
}
