package flowutil;

/** Stands in for kotlinx.coroutines' NULL symbol of flows: the stored form of a null value. */
public final class Sentinels {
    public static final Object NONE = new Object();

    private Sentinels() {
    }
}
