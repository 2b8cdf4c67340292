// Stand-in for GSYVideoPlayer's GSYRenderView (the video player library, not served).
package com.shuyu.gsyvideoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.TextureView;

/** Stand-in for GSYVideoPlayer's render view: a TextureView whose current picture can be taken. */
public class GSYRenderView extends TextureView {
    public GSYRenderView(Context context) {
        super(context);
    }

    /** The picture now shown, or null before any was drawn. */
    public Bitmap initCover() {
        return isAvailable() ? getBitmap() : null;
    }

    public Surface newSurface() {
        return isAvailable() ? new Surface(getSurfaceTexture()) : null;
    }
}
