/*
 * Glide resource that holds a single File and returns it from get; it reports a fixed size of 1,
 * and recycling releases nothing.
 */
package app.resource.file;

import com.google.android.play.core.appupdate.d_2;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResource implements Resource<File> {
    public final File file;

    public FileResource(File file) {
        d_2.h(file, "Argument must not be null");
        this.file = file;
    }

    @Override // engine.Resource
    public final Class<File> getResourceClass() {
        // The class is read from the stored object at run time, so a File subclass reports the
        // subclass.
        return (Class<File>) this.file.getClass();
    }

    @Override // engine.Resource
    public final File get() {
        return this.file;
    }

    @Override // engine.Resource
    public final int getSize() {
        return 1;
    }

    @Override // engine.Resource
    public final void recycle() {
    }
}
