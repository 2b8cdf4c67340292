// Stand-in for Flutter's TextureRegistry: hands out SurfaceTextures with increasing ids.
package io.flutter.view;

import android.graphics.SurfaceTexture;

public interface TextureRegistry {
    SurfaceTextureEntry createSurfaceTexture();

    interface SurfaceTextureEntry {
        SurfaceTexture surfaceTexture();

        long id();

        void release();
    }

    /** The engine's registry: each entry wraps a detached SurfaceTexture. */
    final class Simple implements TextureRegistry {
        private long nextId = 0;

        @Override
        public SurfaceTextureEntry createSurfaceTexture() {
            final long id = nextId++;
            // Nothing composites these textures here, unlike Flutter's renderer, which draws them
            // into the Flutter view.
            final SurfaceTexture texture = new SurfaceTexture(0);
            texture.detachFromGLContext();
            return new SurfaceTextureEntry() {
                @Override
                public SurfaceTexture surfaceTexture() {
                    return texture;
                }

                @Override
                public long id() {
                    return id;
                }

                @Override
                public void release() {
                    texture.release();
                }
            };
        }
    }
}
