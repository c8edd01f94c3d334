package store;

/** Stands in for the maker's ad SDK's interface of an application that names its store (not served); 1 is Google Play. */
public interface StoreProvider {
    int store();
}
