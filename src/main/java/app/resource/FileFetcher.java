/*
 * Holds a File as a ValueResource of that same file.
 */
package app.resource;

import java.io.File;

import app.value.ValueResource;

public class FileFetcher extends ValueResource<File> {

    public FileFetcher(File file) {
        super(file);
    }
}
