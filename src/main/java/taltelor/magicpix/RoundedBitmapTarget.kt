/*
 * Glide target that draws a loaded bitmap into an ImageView with 12dp rounded corners and shows or
 * hides a magic-pix badge image. onLoadStarted records a start time and shows a gray placeholder.
 * onResourceReady passes the bitmap through MagicPixTransformation.getMagicPixBitmap, whose
 * callback hands the result and a level to showRoundedBitmap. That method both sets the badge's
 * visibility and writes the matching enable flag into recordBean, keeping record and badge in
 * step.
 */
package taltelor.magicpix

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.belvovia.common.utils.DateUtils
import com.ai.addx.model.BaseRecordBean
import com.ai.addxbase.BaseSdk
import com.base.resmodule.R

import com.bumptech.glide.request.transition.Transition

import com.bumptech.glide.request.target.CustomTarget

class RoundedBitmapTarget(var recordBean: BaseRecordBean, var targetImage: ImageView, var magicPicImage: ImageView) :
    CustomTarget<Bitmap>() {
    var startTime: String? = null
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        MagicPixTransformation.getMagicPixBitmap(recordBean.isSupportMagicPix(), resource) { bitmap, magicPixLevel ->
            showRoundedBitmap(this, bitmap!!, magicPixLevel)
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        startTime = DateUtils.getCurrentDateFormat()
        // The placeholder drawable is loaded through the SDK's stored context rather than the
        // view's context.
        targetImage.setImageDrawable(ContextCompat.getDrawable(BaseSdk.getInstance().getmContext(), R.drawable.placeholder_rect_gray_r12))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }


    companion object {
        fun showRoundedBitmap(roundedBitmapTarget: RoundedBitmapTarget, resource: Bitmap, magicPixLevel: Int) {
            val imageView = roundedBitmapTarget.targetImage
            // Uses system display density, so on a density of 3.0 the radius is 36 pixels.
            val cornerRadius =
                12 * Resources.getSystem().getDisplayMetrics().density // 单位是像素

            // A fresh ARGB_8888 bitmap of the same size keeps the pixels outside the rounded
            // rectangle transparent.
            val roundedBitmap =
                Bitmap.createBitmap(resource.width, resource.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(roundedBitmap)
            val paint = Paint()
            // Since the rect matches the source size exactly, the CLAMP shader maps source pixels
            // one to one and clamping only matters at the edges.
            val shader = BitmapShader(resource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            paint.shader = shader
            paint.isAntiAlias = true
            val rect = RectF(0f, 0f, resource.width.toFloat(), resource.height.toFloat())
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            imageView.setImageBitmap(roundedBitmap)
            // The badge appears only when the record supports magic pix, the SDK reports strong
            // support and the level is above zero; a level of 0 hides it even with both supports
            // present.
            if (roundedBitmapTarget.recordBean.isSupportMagicPix() && BaseSdk.getInstance()
                    .isStrongSuportImageMagicPix()
            ) {
                if (magicPixLevel > 0) {
                    roundedBitmapTarget.magicPicImage.visibility = View.VISIBLE
                    roundedBitmapTarget.recordBean.setMagicPixEnable(true)

                } else {
                    roundedBitmapTarget.magicPicImage.visibility = View.GONE
                    roundedBitmapTarget.recordBean.setMagicPixEnable(false)

                }

            } else {
                // Either support check failing hides the badge and clears the flag, whatever the
                // level.
                roundedBitmapTarget.magicPicImage.visibility = View.GONE
                roundedBitmapTarget.recordBean.setMagicPixEnable(false)

            }

        }
    }
}
