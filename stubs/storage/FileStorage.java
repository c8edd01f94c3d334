package storage;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stands in for AndroidX DataStore's OkioStorage (not served): the files of the stores now active. */
public final class FileStorage {
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public static final Object activeFilesLock = new Object();

    private FileStorage() {
    }
}
