package inject;

/** Stands in for javax.inject's Provider as the renamed copies name it. */
public interface ValueSource {
    Object get();
}
