package com.q8.flowers.app.Views.TabBarSetup.Media;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports how much of the file has been written. The content type is
 * built from the given kind, e.g. "video" gives "video/*".
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;

    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType + "/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                listener.onProgressUpdate(fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength));
            }
        }
        listener.onFinish();
    }

    /**
     * Every method has an empty default, so a screen overrides only what it shows.
     */
    public interface UploadCallbacks {
        default void onProgressUpdate(int percentage) {
        }

        default void onFinish() {
        }
    }
}
