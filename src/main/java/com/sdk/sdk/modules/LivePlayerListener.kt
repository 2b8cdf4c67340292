/*
 * Forwards events from a live video player to the plugin, one callbackMethod call per event. Each
 * call passes the event name, the eventId given at construction, a list of type tags, and a list
 * of values matched to those tags by position, with serialNumber always the last value. Some
 * events do local work first. A recording state of 2 with a file name copies the file to the
 * album, and a render surface is stored in LivePlayerCache. Microphone frames are reduced to a
 * single level value by the companion's computeLevelDb.
 */
package com.sdk.sdk.modules

import android.util.Log
import android.view.SurfaceView
import com.ai.addxbase.BaseSdk
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.ai.addxvideo.addxvideoplay.addxplayer.PlayerListener
import com.belvovia.common.utils.AlbumUtils
import com.belvovia.common.utils.JsonUtils
import com.player.ReportListener
import com.player.TimeHolder
import com.sdk.sdk.SDKPlugin
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.math.abs
import kotlin.math.log10

class LivePlayerListener(
  var that: SDKPlugin,
  var eventId: String,
  var serialNumber: String
) : PlayerListener {
  /**
   * The detail map is passed on as it is.
   */
  override fun onDebug(detail: Map<String?, String?>) {
    that.callbackMethod(
      "onDebug",
      eventId,
      listOf("map" , "String"),
      listOf(detail , serialNumber)
    )
  }

  override fun onDeviceMsgPush(msgType: Int, payload: Any?) {
    Log.i("LiveStateListenerLog", "onDeviceMsgPush-----sd-----sn:${serialNumber}")
    // Only types 3 and 2 are forwarded; any other type is dropped without a callback.
    when (msgType) {
      // Type 3 ignores payload and sends an empty string in its place.
      3 -> {
        that.callbackMethod(
          "onDeviceMsgPush",
          eventId,
          listOf("int","any", "string"),
          listOf(msgType , "", serialNumber)
        )
        return
      }
      // Record playback seek position
      2 -> {
        // For type 2 the payload must be a TimeHolder; anything else makes the cast throw.
        val seekPos = payload as TimeHolder
        Log.i("LiveStateListenerLog", "onDeviceMsgPush RecordPlaySeekPos: ${seekPos.time}" )
        that.callbackMethod(
          "onDeviceMsgPush",
          eventId,
          listOf("int","long", "String"),
          listOf(msgType , seekPos.time , serialNumber)
        )
        return
      }
    }
  }

  override fun onDownloadSpeedUpdate(downloadSpeed: Long) {
    Log.i("LiveStateListenerLog", "onDownloadSpeedUpdate ${downloadSpeed}")
    that.callbackMethod(
      "onDownloadSpeedUpdate",
      eventId,
      listOf("long", "String"),
      listOf(downloadSpeed , serialNumber)
    )
  }

  /**
   * A null extraInfo is sent as an empty string, so that slot in the value list never holds null.
   */
  override fun onMagicPixProcessState(stateCode: Int, extraInfo: String?) {
    that.callbackMethod(
      "onMagicPixProcessState",
      eventId,
      listOf("Int", "String" ,"String"),
      listOf(stateCode , extraInfo ?: "" , serialNumber)
    )
  }

  /**
   * A null frame is neither logged nor forwarded; otherwise the level is computed once for the log
   * and once more for the callback.
   */
  override fun onMicFrame(frame: ByteArray?) {
    frame?.let {
      Log.i("LiveStateListenerLog", "onMicFrame ${LivePlayerListener.Companion.computeLevelDb(frame)}")
    }
    if (frame == null) return
    that.callbackMethod(
      "onMicFrame",
      eventId,
      listOf("float", "String"),
      listOf(LivePlayerListener.Companion.computeLevelDb(frame) , serialNumber)
    )
  }

  /**
   * The log line includes this listener's identity hash, which tells apart several listeners for
   * the same serial number.
   */
  override fun onPlayerState(stateCode: Int, statutMsg: String?) {
    Log.i(
      "LiveStateListenerLog",
      "[VC/live][NativePlayerState] sn=$serialNumber listener=#${System.identityHashCode(this)} " +
        "stateCode=$stateCode msg=${statutMsg}"
    )
    that.callbackMethod(
      "onPlayerState",
      eventId,
      listOf("int", "string", "string") ,
      listOf(stateCode , statutMsg ?: "" , serialNumber)
    )
  }

  override fun onRecordState(code: Int, fileName: String?) {
    // State 2 with a non-empty file name copies the file to the album, stamped with the current
    // time in milliseconds, before the callback is made.
    if (code == 2 && !fileName.isNullOrEmpty()) {
      try {
        AlbumUtils.syncVideoToAlbum(
          BaseSdk.getInstance().getmContext(),
          fileName,
          java.util.Date().time
        )
        Log.i("LiveStateListenerLog", "syncVideoToAlbum success path=$fileName")
      } catch (e: Exception) {
        // A failed album copy is only logged; the state callback below still runs.
        SentryLogcatAdapter.e("LiveStateListenerLog", "syncVideoToAlbum failed path=$fileName", e)
      }
    }
    that.callbackMethod(
      "onRecordState",
      eventId,
      listOf("Int", "String" ,"String"),
      listOf(code , fileName ?: "" , serialNumber)
    )
  }

  override fun onRenderView(surfaceView: SurfaceView) {
    Log.i("LiveStateListenerLog", "onRenderView ${surfaceView}")
    // The surface is stored under the serial number before the callback is made, so it is already
    // in the cache when the plugin receives the event.
    LivePlayerCache.addSurfaceView(serialNumber , surfaceView)
    that.callbackMethod(
      "onRenderView",
      eventId,
      listOf("string"),
      listOf(serialNumber)
    )
  }

  /**
   * The report is serialised to JSON by JsonUtils; a null key becomes an empty string.
   */
  override fun onReport(key: String?, report: ReportListener.Report?) {
    that.callbackMethod(
      "onReport",
      eventId,
      listOf("String", "String" ,"String"),
      listOf(key?:"" , JsonUtils.toJson(report) , serialNumber)
    )
  }

  /**
   * The player object itself is passed, tagged as object.
   */
  override fun onVideoSizeChanged(player: LivePlayer, resolution: String?) {
    that.callbackMethod(
      "onVideoSizeChanged",
      eventId,
      listOf("object", "string" ,"String"),
      listOf(player , resolution?:"" , serialNumber)
    )
  }

  companion object {
    // Level of 16-bit little-endian PCM samples on a logarithmic scale.
    private fun computeLevelDb(audioData: ByteArray): Float {
      var sum = 0.0
      var i = 0
      while (i < audioData.size) {
        // Joins two bytes low byte first into a value from 0 to 65535, e.g. bytes 0x10, 0x00 give
        // 16.
        var sample = (audioData[i].toInt() and 0xFF) or ((audioData[i + 1].toInt() and 0xFF) shl 8)
        // Values from 0x8000 up are negative samples; subtracting them from 0xFFFF turns them into
        // a magnitude, so -1 (0xFFFF) becomes 0 and -32768 (0x8000) becomes 32767.
        if (sample >= 0x8000) {
          sample = 0xFFFF - sample
        }
        sum += abs(sample).toDouble()
        i += 2
      }
      // Averages over the number of samples, which is half the byte count.
      val avg = sum / (audioData.size / 2)
      // Adding 1 keeps the result at 0 for silence; a single sample of 16 gives 10 * log10(17),
      // about 12.3.
      return (10 * log10(1 + avg)).toFloat()
    }
  }
}
