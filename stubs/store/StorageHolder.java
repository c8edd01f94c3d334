package store;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;

/** Stands in for AndroidX DataStore's storage holder (not served): its file system, file path, serializer and coordinator. */
public class StorageHolder {
    public Storage storage;

    public static class Storage {
        public Object fileSystem;
        public Lazy<StoragePath> canonicalPath;
        public Object serializer;
        public Function2<Object, Object, Object> coordinatorProducer;
    }

    /** The canonical path of the file, as okio encodes it. */
    public static class StoragePath {
        public okio.ByteString encoded;
    }
}
