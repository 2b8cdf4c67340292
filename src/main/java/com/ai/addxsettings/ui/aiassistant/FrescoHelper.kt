/*
 * Loads images into Fresco SimpleDraweeView widgets: a network image from a URL string, or a
 * drawable resource whose animation is restarted whenever it stops. Both paths build a Fresco
 * controller and assign it to the view, which then starts loading. Logging uses the TAG declared
 * in FrescoHelperKt.
 */
package com.ai.addxsettings.ui.aiassistant

import android.graphics.drawable.Animatable
import android.net.Uri
import androidx.annotation.DrawableRes
import com.belvovia.common.utils.LogUtils
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.facebook.imagepipeline.request.ImageRequest

class FrescoHelper {
    companion object {

        /**
         * Passing the view's current controller as the old controller lets Fresco reuse it. If
         * imageView is null, the controller is still built but never attached, so nothing loads.
         */
        fun loadNetImageToView(imageView: SimpleDraweeView?, url: String?) {
            val draweeController: AbstractDraweeController<*, *> = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromUri(Uri.parse(url))).setOldController(
                    imageView?.controller
                )
                .build()
            imageView?.controller = draweeController
        }

        /**
         * The resource is addressed as a local-resource URI whose path is the numeric resource id.
         * Fresco then decodes it like any other URI and can play it as an animation.
         */
        fun loadGifToView(imageView: SimpleDraweeView, @DrawableRes imgSrcId: Int) {
            val controller =
                Fresco.newDraweeControllerBuilder().setUri(
                    Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // 设置uri 协议
                        .path(imgSrcId.toString())
                        .build()
                )
                    .setAutoPlayAnimations(true) // 设置加载图片完成后是否可以自动分配gif等动画
                    .setControllerListener(object :
                        BaseControllerListener<Any?>() {
                        // This runs once the final image is set. anim is non-null only when the
                        // decoded image is animated, so static drawables skip all of this.
                        override fun onFinalImageSet(
                            id: String,
                            imageInfo: Any?,
                            anim: Animatable?
                        ) {
                            if (anim != null) {
                                // The cast fails if the animation is not an AnimatedDrawable2.
                                // That error is only logged, and playback is still started below
                                // without the restart listener.
                                try {
                                    LogUtils.d(TAG,"anim---")
                                    (anim as AnimatedDrawable2).setAnimationListener(
                                        object : BaseAnimationListener() {
                                            override fun onAnimationStart(drawable: AnimatedDrawable2?) {
                                                LogUtils.d(TAG,"onAnimationStart")
                                            }

                                            // Restarting from the stop callback keeps the
                                            // animation playing after every stop, no matter how
                                            // many loops the file itself declares.
                                            override fun onAnimationStop(drawable: AnimatedDrawable2?) {
                                                LogUtils.d(TAG,"onAnimationStop")
                                                (anim as AnimatedDrawable2).start()
                                            }

                                            override fun onAnimationRepeat(drawable: AnimatedDrawable2?) {
                                                LogUtils.d(TAG,"onAnimationRepeat")
                                            }
                                        })
                                } catch (e: Throwable) {
                                    LogUtils.d(TAG,e.message)
                                }
                                // Playback starts here explicitly, on top of auto-play. It runs
                                // whether or not the listener was attached.
                                anim!!.start()
                            }
                        }
                    }).build()
            imageView.controller = controller
        }
    }
}
