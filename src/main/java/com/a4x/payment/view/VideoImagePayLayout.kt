/*
 * Shows a payment creative made of a cached title image and a cached video played on a
 * SurfaceView, with the video's first frame as a cover. setPageIfs must run before initLayout,
 * because initLayout reads the solution's config to find the cached file names. The MediaPlayer
 * exists only while the surface does: surfaceCreated builds and prepares it, startAnimate rewinds
 * and plays it, and surfaceDestroyed releases it and shows the cover again. VideoInfoListener
 * hides the cover once frames render.
 */
package com.a4x.payment.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import cache.file.CacheFileUtils
import com.app.payment.R
import com.a4x.payment.utils.PaymentUIHelper
import com.belvovia.common.utils.LogUtils
import com.ai.addx.model.response.CreativeResponse
import java.io.File
import java.io.IOException

class VideoImagePayLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
    BasePayLayout(context, attributeSet, defStyle), SurfaceHolder.Callback {

    /**
     * Null before the surface exists and after it is destroyed, and the safe calls make
     * startAnimate do nothing then.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by setPageIfs, so reading it in initLayout before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var solution: CreativeResponse.Solution
    var coverBitmap: Bitmap? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_video_image_pay, this)
    }

    /**
     * The retriever is released in finally even when a frame is found. Null is returned when
     * setDataSource rejects the path or no frame is found.
     */
    fun getVideoFirstFrame(path: String): Bitmap? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            mediaMetadataRetriever.setDataSource(path)
            bitmap = mediaMetadataRetriever.getFrameAtTime(
                0,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC
            )
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
        } finally {
            mediaMetadataRetriever.release()
        }
        return bitmap
    }

    override fun initLayout(
        activity: FragmentActivity,
        fm: FragmentManager,
        any: Map<String, Any>?,
    ) {
        val videoView = findViewById<SurfaceView>(R.id.videoView)
        // Player setup waits for surfaceCreated, since the player needs the surface to draw on.
        videoView.holder.addCallback(this)
        // 标题
        val title = findViewById<ImageView>(R.id.image)
        // With no config or no IMAGE entry this falls back to an empty name.
        val cacheFileName = CacheFileUtils.getInstance(title.context).getFileName(
            solution.config?.firstOrNull { it.field == CreativeResponse.LayoutType.INSTANCE.getIMAGE() }?.value ?: "",
            CreativeResponse.LayoutType.INSTANCE.getIMAGE()
        )
        LogUtils.d(TAG, "titleImg--------> ${cacheFileName}")
        val bitmap = cacheFileName.let { BitmapFactory.decodeFile(it) }
        if (null != bitmap) {
            title.setImageBitmap(bitmap)
        }
        // 视频封面
        videoUrl = CacheFileUtils.getInstance(context).getFileName(
            solution.config?.first { it.field == CreativeResponse.LayoutType.INSTANCE.getVIDEO() }?.value ?: "",
            CreativeResponse.LayoutType.INSTANCE.getVIDEO()
        )
        // The cover comes from the same cached file the player will use, so the first image shown
        // matches the video's opening.
        coverBitmap = getVideoFirstFrame(videoUrl)
        LogUtils.d(TAG, "coverBitmap--------> ${coverBitmap}")
        if (null != coverBitmap) {
            val coverImage = findViewById<ImageView>(R.id.coverImage)
            coverImage.setImageBitmap(coverBitmap)
        }
    }

    /**
     * Stays empty until initLayout, and surfaceCreated sets a data source only if this path exists
     * as a file.
     */
    var videoUrl = ""

    override fun setViewPageSelectApi(onPageSelectedListener: OnPageSelectedListener?) {

    }

    override fun startAnimate() {
        LogUtils.d(TAG, "startAnimate--------> mediaPlayer?.isPlaying : ${mediaPlayer?.isPlaying} ")
        // Both branches rewind to 0, and start is called only when the player is idle, so a call
        // during playback just restarts it.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.seekTo(0)
        } else {
            mediaPlayer?.seekTo(0)
            mediaPlayer?.start()
        }
    }

    override fun stopAnimate() {
    }

    var TAG = "VideoImagePayLayout"
    override fun surfaceCreated(holder: SurfaceHolder) {
        LogUtils.d(TAG, "surfaceCreated--------> ")
        val surface = holder.surface
        // If the file is missing or setDataSource throws, the player keeps the surface but gets no
        // source, and prepareAsync is skipped.
        if (null == mediaPlayer) {
            mediaPlayer = MediaPlayer()
            var hasSource = false
            if (File(videoUrl).exists()) {// 本地视频文件存在时才设置数据源
                LogUtils.d(TAG, "videoUrl--------> ${videoUrl}")
                try {
                    mediaPlayer?.setDataSource(videoUrl)
                    hasSource = true
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(mp: MediaPlayer?) {
                    }
                })
                mediaPlayer?.setOnInfoListener(VideoInfoListener(this))
            }
            mediaPlayer?.setSurface(surface)
            if (hasSource) {
                mediaPlayer?.prepareAsync()
            }
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Nulling the player lets the next surfaceCreated build a fresh one, and the cover stays
     * visible until new frames render.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        LogUtils.d(TAG, "surfaceDestroyed--------> ")
        mediaPlayer?.release()
        mediaPlayer = null
        findViewById<ImageView>(R.id.coverImage)?.visibility = VISIBLE
    }

    override fun setPageIfs(pageIfs: ArrayList<PaymentUIHelper.PageInfo>, solution: CreativeResponse.Solution) {
        this.solution = solution
    }

}
