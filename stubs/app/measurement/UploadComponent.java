package app.measurement;

import app.core.Component;

/** Stands in for the upload component of Firebase measurement internals. */
public class UploadComponent implements Component {
    public Object host;
    public Uploader uploader;

    public void verifyReady() {
    }

    /** The uploader it drives, the member called here. */
    public interface Uploader {
        void startUpload();
    }
}
