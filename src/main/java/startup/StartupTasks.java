package startup;

import android.app.Application;

import com.ai.addxbase.DirManager;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.io.File;

/**
 * Main-process setup that the app's views need before first use: the Fresco image pipeline, with
 * its disk cache in the app's clean-able cache folder, its image bytes in Java memory and its Java
 * JPEG transcoder (Fresco's native libraries don't load where the app runs here, under Robolectric).
 */
public final class StartupTasks {
    private StartupTasks() {
    }

    public static void initialize(Application application) {
        String imageCachePath = DirManager.getInstance().getInternalCachePath(true);
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(application)
                .setBaseDirectoryName("fresco")
                .setBaseDirectoryPath(new File(imageCachePath))
                .build();
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(application)
                .setMainDiskCacheConfig(diskCacheConfig)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .build();
        Fresco.initialize(application, config);
    }
}
