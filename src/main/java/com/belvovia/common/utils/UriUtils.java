package com.belvovia.common.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files to shareable content URIs (the app's FileProvider) and picked URIs back to files.
 */
public final class UriUtils {

    private UriUtils() {
    }

    /** A content URI for the file through the app's FileProvider ("packageName.fileProvide"). */
    public static Uri file2Uri(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        Context context = Utils.getApp();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvide", file);
    }

    /**
     * The file behind a URI: a file URI gives its path; a content URI is copied into the cache
     * folder under its last path segment. Null when it can't be read.
     */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() == null ? null : new File(uri.getPath());
        }
        Context context = Utils.getApp();
        String name = uri.getLastPathSegment() == null ? "attachment" : new File(uri.getLastPathSegment()).getName();
        File out = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
