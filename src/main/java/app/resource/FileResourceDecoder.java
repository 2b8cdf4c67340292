/*
 * Treats a File as its own decoded result. handles accepts every file and every set of options.
 * decode wraps the same file in a FileFetcher and ignores width, height and options, so the file
 * is never read here.
 */
package app.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.vicohome_1789958764_0O0oOOOo;

import java.io.File;

import app.load.DecodeOptions;
import app.load.SourceDecoder;

public class FileResourceDecoder implements SourceDecoder<File, File> {

                        @Override
    public boolean handles(@NonNull File file, @NonNull DecodeOptions options) {
        return true;
    }

                                                                                   @Override
    public vicohome_1789958764_0O0oOOOo<File> decode(@NonNull File file, int width, int height, @NonNull DecodeOptions options) {
        return new FileFetcher(file);
    }
}
