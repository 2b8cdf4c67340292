/*
 * The GL context owns one external texture, and a SurfaceTexture on that texture wraps the Surface
 * the player writes to. Each decoded frame triggers onFrameAvailable, which requests a render.
 * onDrawFrame then latches the frame and draws it on a full-view quad using the texture's
 * transform. onSurfaceCreated rebuilds the program, texture and surface, and releases the old
 * surface only after the new one exists.
 */
package com.ai.addxvideo.addxvideoplay.addxplayer.addxijkplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL view that the ijk player decodes into: the player draws on getMediaPlayerSurface(), an
 * external texture that each frame is drawn from. A new GL surface brings a new player surface,
 * handed over through the ReadySurfaceListener. A screenshot listener sees the GL state right
 * after a frame is drawn.
 */
public class AddxGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {

    public interface ScreenShotListener {
        void screenShotCallback(GL10 gl);
    }

    public interface ReadySurfaceListener {
        void onReadySurfaceCallback(Surface surface);
    }

    /**
     * Passes positions straight through and maps texture coordinates by uTexMatrix, the
     * SurfaceTexture transform of the current frame.
     */
    private static final String VERTEX_SHADER = "attribute vec4 aPosition;\n"
            + "attribute vec4 aTexCoord;\n"
            + "uniform mat4 uTexMatrix;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTexCoord = (uTexMatrix * aTexCoord).xy;\n"
            + "}\n";
    /**
     * Sampling an external OES texture needs this extension and the samplerExternalOES type.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTexCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";
    /**
     * Four vertices of x, y, s, t cover all of clip space as a triangle strip, with texture
     * corners matching screen corners before the transform.
     */
    private static final float[] QUAD = {
            // x, y, s, t
            -1f, -1f, 0f, 0f,
            1f, -1f, 1f, 0f,
            -1f, 1f, 0f, 1f,
            1f, 1f, 1f, 1f,
    };

    /**
     * Direct buffer over QUAD, read at float offsets 0 and 2 with a 16-byte stride.
     */
    private final FloatBuffer quad;
    /**
     * Frame transform, refreshed by getTransformMatrix on each draw.
     */
    private final float[] texMatrix = new float[16];
    private SurfaceTexture surfaceTexture;
    /**
     * Read by getMediaPlayerSurface from other threads while the GL thread replaces it.
     */
    private volatile Surface mediaPlayerSurface;
    private volatile ScreenShotListener screenShotListener;
    private volatile ReadySurfaceListener readySurfaceListener;
    private int program;
    private int textureId;

    public AddxGLSurfaceView(Context context) {
        this(context, null);
    }

    public AddxGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GL reads vertex data from native memory, so the buffer is direct and in native order: 16
        // floats × 4 bytes = 64 bytes.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
        setEGLContextClientVersion(2);
        // The client version must be set before setRenderer, which starts the GL thread.
        setRenderer(this);
        // Draws only on requestRender, that is, when a frame arrives or a screenshot listener is
        // set.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    /** The surface the player decodes into; null until the GL surface exists. */
    public Surface getMediaPlayerSurface() {
        return mediaPlayerSurface;
    }

    public void setScreenSpotListener(ScreenShotListener listener) {
        screenShotListener = listener;
        // Forces a draw so the listener is called even when no new frame comes.
        requestRender();
    }

    public void removeScreenSpotListener() {
        screenShotListener = null;
    }

    public void setReadySurfaceRecreateListener(ReadySurfaceListener listener) {
        // Called on the GL thread with each new surface; it must be set before the GL surface is
        // created to receive the first one.
        readySurfaceListener = listener;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = buildProgram();
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Kept so the player keeps a valid surface until the new one is ready.
        Surface old = mediaPlayerSurface;
        // The earlier SurfaceTexture is tied to the previous texture, so it is released before a
        // new one is made on textureId.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        mediaPlayerSurface = new Surface(surfaceTexture);
        if (old != null) {
            old.release();
        }
        ReadySurfaceListener listener = readySurfaceListener;
        if (listener != null) {
            // Runs on the GL thread; the player must move to this surface, since the old one was
            // released above.
            listener.onReadySurfaceCallback(mediaPlayerSurface);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The quad fills the new viewport whatever its size, so the frame is stretched rather than
        // letterboxed.
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // A black clear, so the view stays black until a surface and a frame exist.
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        if (surfaceTexture == null) {
            return;
        }
        // Latches the newest frame into the texture; this must run on the GL thread that owns the
        // context.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        // Offset 0 gives x, y and offset 2 gives s, t, each step being 16 bytes, one vertex of
        // four floats.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(position);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Four strip vertices make two triangles covering the view.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
        ScreenShotListener listener = screenShotListener;
        if (listener != null) {
            // Called after drawing and before GLSurfaceView swaps buffers, so glReadPixels in the
            // listener reads this frame.
            listener.screenShotCallback(gl);
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // May be called from another thread; requestRender only schedules onDrawFrame on the GL
        // thread.
        requestRender();
    }

    private static int buildProgram() {
        // Links both shaders into the program that each draw uses.
        int vertex = compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        int p = GLES20.glCreateProgram();
        GLES20.glAttachShader(p, vertex);
        GLES20.glAttachShader(p, fragment);
        GLES20.glLinkProgram(p);
        return p;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
