package locationapi;

/** Stands in for Play services location's feature constants (internal). */
public final class Permissions {
    public static final Object REQUIRED_FEATURE = new Object();

    private Permissions() {
    }
}
