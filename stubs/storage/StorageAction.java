package storage;

/** Stands in for an obfuscated action of AndroidX DataStore's storage (not served) of the app's minified build. */
public class StorageAction {
    public StorageAction(int kind, Object target) {
    }
}
