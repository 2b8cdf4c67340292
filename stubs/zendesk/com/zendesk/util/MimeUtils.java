// Stand-in for the Zendesk SDK's MimeUtils: the MIME type for a file extension, from Android's table.
package com.zendesk.util;

import android.webkit.MimeTypeMap;

public final class MimeUtils {
    private MimeUtils() {
    }

    public static String guessMimeTypeFromExtension(String extension) {
        if (extension == null) {
            return null;
        }
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(java.util.Locale.US));
    }
}
