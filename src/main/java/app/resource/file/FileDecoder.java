/*
 * Glide decoder that hands a File back unchanged by wrapping it in FileResource; handles accepts
 * every file, and decode ignores the requested width, height and options.
 */
package app.resource.file;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class FileDecoder implements ResourceDecoder<File, File> {
    @Override // load.ResourceDecoder
    public final Resource<File> decode(File file, int i, int i2, Options options) {
        return new FileResource(file);
    }

    @Override // load.ResourceDecoder
    public final boolean handles(File file, Options options) {
        return true;
    }
}
