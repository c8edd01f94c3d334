package storage;

import java.io.File;

/** Stands in for Crashlytics' FileStore: the directory of its files. */
public class StorageRoot {
    public final File directory;

    public StorageRoot(File directory) {
        this.directory = directory;
    }
}
