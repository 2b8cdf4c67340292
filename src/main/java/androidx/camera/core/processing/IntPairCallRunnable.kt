/*
 * Runs one of seven int-pair handlers when run is called, choosing it by caseId and passing the
 * two stored ints along with the captured target. The secondary constructors fix caseId at 1 and
 * 3. The primary constructor lets the caller pick any caseId, and any value outside 0 to 5 reaches
 * the else branch. Each branch casts target to the type its handler needs, so a target of the
 * wrong type throws ClassCastException only when run is called, not when the object is built.
 */
package androidx.camera.core.processing

import android.media.AudioManager

import androidx.window.area.WindowAreaControllerImpl

import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.vicohome_1789958764_0O0o0oo

import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer

/**
 * Shared runnable that forwards two int arguments to the handler chosen by [caseId].
 */
class IntPairCallRunnable(
    val intArg1: Int,
    val intArg2: Int,
    val caseId: Int,
    val target: Any?
) : Runnable {

    constructor(
        intArg1: Int,
        intArg2: Int,
        consumer: WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer
    ) : this(intArg1, intArg2, 1, consumer)

    /**
     * Takes the AudioManager between the two ints, so the argument order differs from the primary
     * constructor, but both ints keep the same roles.
     */
    constructor(
        intArg1: Int,
        audioManager: AudioManager,
        intArg2: Int
    ) : this(intArg1, intArg2, 3, audioManager)

    override fun run() {
        when (caseId) {
            0 -> SurfaceEdge.`fenritor_o00OOoo`(
                target as SurfaceEdge, intArg1,
                intArg2
            )

            1 -> WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer.`vicohome_1789958764_0o00OOoOo`(
                intArg1,
                intArg2,
                target as WindowAreaControllerImpl.RearDisplayPresentationSessionConsumer
            )

            2 -> AddxBaseVideoView.applyVideoSize(
                target as AddxBaseVideoView, intArg1,
                intArg2
            )

            3 -> {
                target as AudioManager
                target.let { audioManager ->
                    run {
                        when (intArg1) {
                            // A request for RINGER_MODE_NORMAL leaves the current ringer mode as
                            // it is, and any other mode value is written. The volume below is set
                            // in both cases, with flags 0 so no volume UI is requested.
                            AudioManager.RINGER_MODE_NORMAL -> {}
                            else -> audioManager.ringerMode = intArg1
                        }
                        // stream 4 is the alarm stream
                        audioManager.setStreamVolume(4, intArg2, 0)
                    }
                }
            }

            4 -> SurfaceTextureHelper.`fenritor_o00Oo000`(
                target as SurfaceTextureHelper,
                intArg1,
                intArg2
            )

            5 -> SurfaceViewRenderer.`vicohome_1789958764_0o00OOoOo`(
                target as SurfaceViewRenderer, intArg1,
                intArg2
            )

            else -> vicohome_1789958764_0O0o0oo.`vicohome_1789958764_0o00OOoOo`(
                target as vicohome_1789958764_0O0o0oo, intArg1, intArg2
            )
        }
    }
}
