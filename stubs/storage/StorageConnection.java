package storage;

/** Stands in for AndroidX DataStore's OkioStorageConnection (not served). */
public class StorageConnection {
    public StorageConnection(Object fileSystem, Object path, Object serializer, Object coordinator, Object onClose) {
    }
}
