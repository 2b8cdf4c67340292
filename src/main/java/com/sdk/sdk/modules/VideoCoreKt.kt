/*
 * Dispatches named calls from the Flutter method channel to a live player, chosen in most branches
 * by a player id taken from the first argument. Replies are sent asynchronously through
 * that.callbackMethod with the caller's eventId, a callback name, a list of type tags and a
 * matching list of values. textureEntryMap holds one Flutter texture, SurfaceTexture and Surface
 * per player id. setupSurface creates that entry or reuses it and always re-installs the frame
 * listener. releaseSurface removes and frees it, so the next setupSurface builds a new one.
 */
@file:JvmName("VideoCoreKt")

package com.sdk.sdk.modules

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.Surface
import com.player.A4xCommonEntity.CustomParam
import com.player.A4xCommonEntity.DeviceSupport
import com.player.CompletionCallback
import com.player.MediaPlayerController
import com.player.PreLocationCallback
import com.player.BitmapCallback
import com.player.VideoInfoCallback
import com.player.VideoInfoList
import com.player.VideoSliceList
import com.player.internal.PlayControl
import com.belvovia.common.utils.AlbumUtils
import com.belvovia.common.utils.BitmapUtils
import com.belvovia.common.utils.JsonUtils
import com.belvovia.common.utils.PathUtils
import com.ai.addx.model.response.BaseResponse
import com.ai.addx.model.response.PreLocationResponse
import com.ai.addxbase.BaseSdk
import com.ai.addxbase.CodeCallback
import com.ai.addxbase.DirManager
import com.ai.addxvideo.addxvideoplay.addxplayer.LiveManagerInstance
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.ai.settingcore.DeviceSleepPlanCore
import com.google.gson.reflect.TypeToken
import com.sdk.sdk.SDKPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodChannel
import io.sentry.android.core.SentryLogcatAdapter
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Keyed by player id and touched only by setupSurface and releaseSurface. An entry lives from the
 * first setupSurface for an id until the matching releaseSurface.
 */
private val textureEntryMap: HashMap<String, TextureEntry> = HashMap<String, TextureEntry>()

/**
 * Asks LiveManagerInstance for the player on every request instead of keeping a reference. Each
 * branch therefore works on whatever player the manager holds for that id at that moment.
 */
private fun getLivePlayer(list: List<Any?>?): LivePlayer {
  val playerId = firstArgAsString(list)
  return LiveManagerInstance.getInstance().creatLivePlayer(playerId)
}

/**
 * With a null list the safe call gives null, and toString turns it into the text "null", so the id
 * is never a Kotlin null. A non-null but empty list throws from get(0).
 */
private fun firstArgAsString(list: List<Any?>?): String {
  return list?.get(0).toString()
}

/**
 * 重置帧统计并注册 onFrameAvailable 回调。
 *
 * - 记录本次绑定的 attachGeneration 并交给帧回调。
 */
private fun attachFrameListener(entry: TextureEntry, self: SDKPlugin, eventId: String, playerId: String) {
  // 为这次绑定生成一个版本号
  entry.firedFirstFrame.set(false)
  // The generation is incremented and never reset, so each attach on the same entry gets a larger
  // value than the one before. For example, the first setupSurface gives 1 and a later reuse gives
  // 2. The listener receives this value together with the entry.
  val generation = entry.attachGeneration.incrementAndGet()
  // The frame counter and the last stats timestamp are cleared together with the first-frame flag,
  // so the statistics restart for each attach.
  entry.frameSeq.set(0)
  entry.lastFrameStatsAtMs.set(0L)
  // 把版本号交给帧回调
  entry.texture.setOnFrameAvailableListener(
    TextureFrameListener(entry, playerId, self, eventId, generation)
  )
}

/**
 * Routes on methodName. Most branches send nothing back directly; replies arrive later through
 * callbackMethod or through PluginResultCallback bound to the same eventId.
 */
fun videoCoreCall(
  that: SDKPlugin,
  methodName: String,
  eventId: String,
  list: List<Any?>?,
  flutterPluginBinding: FlutterPlugin.FlutterPluginBinding,
  result: MethodChannel.Result
) {
  // A method name that matches no branch does nothing and sends no callback.
  when (methodName) {
    "addListener" -> { // 添加播放器状态监听器
      val playerId = firstArgAsString(list)
      val livePlayer = getLivePlayer(list)
      val listener = LivePlayerListener(that, eventId, playerId)
      livePlayer.addListener(listener)
      // 诊断日志：同时打印 wrap 对象和 listener 对象的 identityHashCode
      Log.i(
        "LiveStateListenerLog",
        "[VC/live][NativeAddListener] sn=$playerId wrap=#${System.identityHashCode(livePlayer)} " +
          "listener=#${System.identityHashCode(listener)}"
      )
      // Replaces the data channel listener of this player's PlayControl on each addListener. Only
      // "canChangeResolution" messages are handled, and every other message type is ignored. A
      // JSON parse failure is logged and sends nothing to Flutter.
      PlayControl.getPlayControl(playerId)
        .setDataChannelMessageListener { messageType, jsonData ->
          if (messageType == "canChangeResolution") {
            try {
              // A missing "value" key counts as 1, meaning true: {"value":0} gives false and {} gives true.
              val value = JSONObject(jsonData).optInt("value", 1) == 1
              // The push carries three values tagged int, bool and string: the fixed code 10, the
              // parsed flag and the player id.
              that.callbackMethod("onDeviceMsgPush", eventId, listOf("int", "bool", "string"), listOf(10, value, playerId))
            } catch (e: Exception) {
              SentryLogcatAdapter.e("LiveStateListenerLog", "canChangeResolution parse failed: ${e.message}")
            }
          }
        }
    }

    "audioEnable" -> { // 控制音频播放
      // Uses a safe cast, so a second argument that is not a Boolean, or is null, gives false. A
      // list with only one element still throws from get(1).
      val enable = list?.get(1) as? Boolean ?: false
      getLivePlayer(list).audioEnable(enable)
    }

    "speakEnable" -> { // 控制语音播放
      val enable = list?.get(1) as? Boolean ?: false
      getLivePlayer(list).speakEnable(enable)
    }

    "setupSurface" -> { // 设置渲染 Surface，异步回传 textureId
      val livePlayer = getLivePlayer(list)
      val playerId = firstArgAsString(list)
      // A hit means this player already has a texture from an earlier setupSurface that has not
      // been released.
      var entry = textureEntryMap[playerId]
      var textureId: Long
      Log.d("LiveCore", "setupSurface start ==> playerId: $playerId textureEntryMap：${textureEntryMap.toString()}")
      if (entry == null) {
        val textureRegistry = flutterPluginBinding.textureRegistry
        /** [TextureRegistry.SurfaceTextureEntry] 描述 Flutter 分配的纹理句柄，用于把原生渲染结果映射到 textureId。 */
        val surfaceTextureEntry = textureRegistry.createSurfaceTexture()
        // 在创建 Surface 之前，先按屏幕宽高设置 SurfaceTexture 的默认缓冲尺寸。
        val dm = flutterPluginBinding.applicationContext.resources.displayMetrics
        // The buffer size comes from the display pixels, not from the video. For example, a 1080 x
        // 2400 screen gives a 1080 x 2400 default buffer.
        surfaceTextureEntry.surfaceTexture().setDefaultBufferSize(dm.widthPixels, dm.heightPixels)
        val surface = Surface(surfaceTextureEntry.surfaceTexture())
        /** [Surface] 提供原生渲染缓冲，供播放层直接绘制视频帧。 */
        entry = TextureEntry(surfaceTextureEntry, surfaceTextureEntry.surfaceTexture(), surface)
        // 在 livePlayer.setupSurface(...) 之前先装好帧回调。
        attachFrameListener(entry, that, eventId, playerId)
        // The entry is cached before the player receives the surface, so a later releaseSurface
        // for this id can find it.
        textureEntryMap[playerId] = entry
        livePlayer.setupSurface(surface)
        textureId = surfaceTextureEntry.id()
        Log.d("LiveCore", "setupSurface done, new surfaceTextureEntry created. ==> textureId: $textureId playerId: ${playerId}textureEntryMap：${textureEntryMap.toString()}")
      } else {
        // 缓存的 entry 每次 setupSurface 都重新装一次帧回调。
        attachFrameListener(entry, that, eventId, playerId)
        // Reuses the same Surface and texture, so Flutter gets the same textureId it already
        // holds.
        livePlayer.setupSurface(entry.surface)
        textureId = entry.surfaceTextureEntry.id()
        Log.d("LiveCore", "setupSurface done, use cached surfaceTextureEntry ==> textureId: $textureId playerId: $playerId textureEntryMap：${textureEntryMap.toString()}")
      }
      // Sent on both paths, and only after the player has received the surface, so the Flutter
      // side can bind its Texture widget to this id.
      that.callbackMethod("onSetupTextureId", eventId = eventId, listOf("long"), listOf(textureId))
    }

    "releaseSurface" -> { // 释放播放用的 Surface
      val playerId = firstArgAsString(list)
      Log.d("LiveCore", "releaseSurface start ==> playerId: $playerId textureEntryMap：${textureEntryMap.toString()}")
      // 从缓存中移除并释放，下次 setupSurface 会重新创建。
      val entry = textureEntryMap.remove(playerId)
      // The player releases the surface before the entry frees it. If nothing was cached for the
      // id, the player receives null.
      getLivePlayer(list).releaseSurface(entry?.surface)
      entry?.release()
      Log.d("LiveCore", "releaseSurface done ==> playerId: $playerId textureEntryMap：${textureEntryMap.toString()}")
    }
    "startLive" -> {
      // Unchecked cast of the second argument. A missing or non-map value leaves every option
      // below at its default.
      val paramMap = list?.get(1) as? Map<String, Any?>
      val livePlayer = getLivePlayer(list)
      // Defaults to true, so only an explicit false changes anything. True or an absent key leaves
      // the player's own magicPix setting untouched.
      val magicPixEnable = paramMap?.get("magicPixEnable") as? Boolean ?: true
      if (magicPixEnable == false) { // 明确关闭时，在 startLive 前后都关闭 magicPix
        livePlayer.magicPixEnable(false)
      }
      val param = CustomParam()
      // Defaults when keys are missing: verifyDormancyPlan false, isAPMode false, and resolution
      // "auto".
      param.verifyDormancyPlan = paramMap?.get("verifyDormancyPlan") as? Boolean ?: false
      param.isAPMode = paramMap?.get("isAPMode") as? Boolean ?: false
      param.resolution = paramMap?.get("resolution") as? String ?: "auto"
      param.useSurfaceRender = true // 使用纹理渲染
      livePlayer.startLive(param)
      if (magicPixEnable == false) {
        livePlayer.magicPixEnable(false)
      }
    }
    "stopLive" -> { // 停止直播
      val livePlayer = getLivePlayer(list)
      livePlayer.stopLive()
    }
    "setWhiteLight" -> { // 设置白光灯
      val enable = list?.get(1) as? Boolean ?: false
      getLivePlayer(list).setWhiteLight(enable, PluginResultCallback(that,eventId))
    }
    "setResolution" -> { // 设置清晰度
      // A null second argument becomes the text "null" here, not a Kotlin null.
      val resolution = list?.get(1).toString()
      getLivePlayer(list).setResolution(resolution, PluginResultCallback(that,eventId))
    }
    "startRecord" -> { // 开始录制视频
      val name = list?.get(1).toString()
      // The name is appended directly to the record directory and no separator is added in this
      // code.
      val pathName = DirManager.getInstance().recordVideoPath + name
      getLivePlayer(list).startRecord(pathName)
    }

    "stopRecord" -> { // 停止录制
      getLivePlayer(list).stopRecord()
    }
    "setAlarm" -> { // 触发报警
      // PluginResultCallback sends the outcome back under this eventId.
      getLivePlayer(list).setAlarm(PluginResultCallback(that, eventId))
    }
    "destroyLive" -> { // 销毁播放器
      val playerId = firstArgAsString(list)
      // Destroys by id directly, without first asking the manager for the player.
      LiveManagerInstance.getInstance().destroyLive(playerId)
    }
    "screenShot" -> { // 截图
      val livePlayer = getLivePlayer(list)
      // A hard cast, so only a Double or null is accepted here, and null means scale 1.0.
      val scale = list?.get(1) as Double? ?: 1.0
      livePlayer.screenShot(scale, object : BitmapCallback {
        override fun onError(i: Int, s: String?) {
          that.callbackMethod("onError", eventId = eventId, listOf("Int", "String"),
            listOf(i, s))
        }

        override fun onSuccess(i: Int, bitmap: Bitmap?) {
          // A null bitmap sends no callback at all.
          if (bitmap != null) {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality value of 100. The bytes are sent to
            // Flutter under the "Bitmap" tag.
            bitmap.compress(
              Bitmap.CompressFormat.PNG,
              100, byteArrayOutputStream
            )
            that.callbackMethod("onSuccess", eventId = eventId,
              listOf("Int", "String", "Bitmap"),
              listOf(i, "screen shot success",
                byteArrayOutputStream.toByteArray()))
          }
        }
      })
    }
    "saveImageToAlbum" -> {
      // Here the first argument is the image bytes, not a player id. Bytes that fail to decode
      // produce onError -1 before anything is written.
      val imageData = list?.getOrNull(0) as? ByteArray
      val bitmap = imageData?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
      if (bitmap == null) {
        that.callbackMethod("onError", eventId = eventId, listOf("Int", "String"),
          listOf(-1, "invalid image data"))
        return
      }
      try {
        // The stamp has 17 digits, ending in milliseconds, so two saves within the same second
        // still get different file names.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(Date())
        val path = DirManager.getInstance().imagePath + File.separator +
                BaseSdk.getInstance().getmTenantId() + timeStamp + ".png"
        // The bitmap is written to the image directory and passed to syncImageToAlbum with the
        // current time. The file at path is then deleted. An exception in any of these steps is
        // reported as onError -1.
        BitmapUtils.saveBitmap(bitmap, path)
        AlbumUtils.syncImageToAlbum(
          flutterPluginBinding.applicationContext,
          path,
          Date().time
        )
        AlbumUtils.delete(path)
        Log.d("LiveCore", "saveImageToAlbum success: $path")
        that.callbackMethod("onSuccess", eventId = eventId, listOf("Int", "String"),
          listOf(0, "success"))
      } catch (e: Exception) {
        SentryLogcatAdapter.e("LiveCore", "saveImageToAlbum failed", e)
        that.callbackMethod("onError", eventId = eventId, listOf("Int", "String"),
          listOf(-1, e.message ?: "save image failed"))
      }
    }
    "addPreLocationPoint" -> { // 添加预置点
      val livePlayer = getLivePlayer(list)
      val name = list?.get(1).toString()
      val bitmap = (list?.get(2) as? ByteArray)?.let {    // 使用 get(2) 获取第三个参数
        BitmapFactory.decodeByteArray(it, 0, it.size) // 将 ByteArray 转换为 Bitmap
      }
      if (bitmap != null) {
        // This stamp has no milliseconds, unlike the one in saveImageToAlbum.
        val timeStamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
        val imageName = PathUtils.getExternalDcimPath() + File.separator +
                BaseSdk.getInstance().getmTenantId() + timeStamp + ".png"
        // The decoded bitmap is written under the DCIM path. The same bitmap object, not the saved
        // path, goes to the player. Bytes that fail to decode send no callback.
        BitmapUtils.saveBitmap(bitmap,imageName)
        livePlayer.addPreLocationPoint(name, bitmap,PluginResultCallback(that, eventId))
      }
    }
    "deletePreLocationPoint" -> {
      val livePlayer = getLivePlayer(list)
      // A non-Int index falls back to 0.
      val index = list?.get(1) as? Int ?: 0
      livePlayer.deletePreLocationPoint(index,PluginResultCallback(that,eventId))
    }
    "getPreLocationPoints" -> {
      val livePlayer = getLivePlayer(list)
      livePlayer.getPreLocationPoints(object : PreLocationCallback{
        override fun onSuccess(
          index: Int,
          entries: MutableList<PreLocationResponse.LocationInfo.LocationEntry2>?
        ) {
          // A negative index returns without sending any callback.
          if (index<0){
            return
          }
          that.callbackMethod(
            "onSuccess",
            eventId = eventId,
            listOf("Int", "String", "Any"),
            listOf(index, "success", JsonUtils.toJson(mapOf("list" to entries)))
          )
        }

        override fun onError(errCode: Int, errMsg: String?) {
          that.callbackMethod("onError", eventId = eventId, listOf("Int", "String"),
            listOf(errCode, errMsg))
        }
      })
    }
    "setPreLocationPoint" -> {
      val livePlayer = getLivePlayer(list)
      // setPreLocationPoint takes the index as text, unlike deletePreLocationPoint, which reads an
      // Int.
      val index = list?.get(1).toString()
      livePlayer.setPreLocationPoint(index,PluginResultCallback(that,eventId))
    }
    "setPtz" -> { // 云台控制
      val livePlayer = getLivePlayer(list)
      // A non-Double axis value becomes null, and that null is passed to setPtz as it is.
      val xDeg = (list?.get(1) as? Double)?.toFloat()
      val yDeg = (list?.get(2) as? Double)?.toFloat()
      livePlayer.setPtz(xDeg, yDeg,PluginResultCallback(that,eventId))
    }
    "switchHandsetAndSpeaker" -> { // 切换听筒/扬声器
      val livePlayer = getLivePlayer(list)
      val enable = list?.get(1) as? Boolean ?: false
      livePlayer.switchHandsetAndSpeaker(enable)
    }
    "changeVoice" -> { // 切换音效模式
      val livePlayer = getLivePlayer(list)
      val mode = list?.get(1) as? Int ?: 0
      livePlayer.changeVoice(mode)
    }
    "autoResolutionSwitchEnable" -> { // 自动分辨率切换开关
      val livePlayer = getLivePlayer(list)
      val enable = list?.get(1) as? Boolean ?: false
      livePlayer.autoResolutionSwitchEnable(enable)
    }
    "magicPixEnable" -> { // magicPix 开关
      val livePlayer = getLivePlayer(list)
      val enable = list?.get(1) as? Boolean ?: false
      livePlayer.magicPixEnable(enable)
    }
    "startSdcard" -> { // 开始拉取 SD 卡音视频数据
      val livePlayer = getLivePlayer(list)
      // A missing or non-Long timestamp is passed as 0.
      val filterTimestamp = list?.get(1) as? Long ?: 0L
      livePlayer.startSdcard(filterTimestamp)
    }
    "stopSdcard" -> { // 停止拉取 sd 卡音视频数据
      val livePlayer = getLivePlayer(list)
      livePlayer.stopSdcard()
    }
    "getSDVideoList" -> { // SD 卡加载记录
      val livePlayer = getLivePlayer(list)
      // Both bounds default to 0 when they are missing or not Long values.
      val startStartTime: Long = list?.get(1) as? Long ?: 0
      val endStartTime: Long = list?.get(2) as? Long ?: 0
      livePlayer.getSDVideoList(startStartTime, endStartTime,
        object : CompletionCallback {
          override fun onComplete(
            code: Int,
            list: VideoSliceList?
          ) {
            that.callbackMethod(
              "onSuccess",
              eventId = eventId,
              listOf("Int", "String", "Any"),
              listOf(code, "success", JsonUtils.toJson(list))
            )
          }

          override fun onError(errCode: Int, errMsg: String){
            that.callbackMethod(
              "onError",
              eventId = eventId,
              listOf("Int", "String"),
              listOf(errCode, errMsg)
            )
          }

        }
      )
    }
    "getSdHasVideoDays" -> {
      // Uses the same Long-or-0 rule for both bounds as getSDVideoList.
      getLivePlayer(list).getSdHasVideoDays((list?.get(1) as? Long ?: 0),
        (list?.get(2) as? Long ?: 0), object : VideoInfoCallback {
          //成功回调, i 状态码
          override fun onComplete(i: Int, o: VideoInfoList?) {
            that.callbackMethod(
              "onSuccess",
              eventId = eventId,
              listOf("Int", "String", "Any"),
              listOf(i, "success", JsonUtils.toJson(o))
            )
          }

          //错误回调 , i 状态码， s 错误信息
          override fun onError(i: Int, s: String) {
            that.callbackMethod(
              "onError",
              eventId = eventId,
              listOf("Int", "String"),
              listOf(i, s)
            )
          }
        })
    }
    "setSleep" -> {
      val playerId = firstArgAsString(list)
      // The second argument is always true, so this branch can only turn sleep on.
      DeviceSleepPlanCore.getInstance().setSleep(playerId, true,
        object : CodeCallback<BaseResponse> {
          override fun onError(code: Int, errorMsg: String?) {
            that.callbackMethod("onError", eventId = eventId, listOf("Int", "String"),
              listOf(code, errorMsg ?: "request error"))
          }

          override fun onSuccess(code: Int, msg: String, baseResponse: BaseResponse?) {
            // Only code 0 counts as success. In that case the live stream is stopped before
            // onSuccess is sent. Any other code that reaches onSuccess is sent to Flutter as
            // onError with the returned message.
            if (code == 0) {
              val livePlayer = LiveManagerInstance.getInstance().creatLivePlayer(playerId)
              livePlayer.stopLive()
              that.callbackMethod("onSuccess", eventId = eventId, listOf("Int", "String"),
                listOf(code, msg))
              return
            }
            that.callbackMethod("onError", eventId = eventId, listOf("Int", "String"),
              listOf(code, msg))
          }

        })
    }
    "sendFocusData" -> {
      val playerId = firstArgAsString(list)
      val msg = list?.get(1).toString()
      try {
        // 通过播放器 RTC 连接的数据通道发送
        val player = MediaPlayerController.instance().createOrGetPlayer(playerId)
        player?.let {
          it.rtcConnection?.dataChannel?.sendData(msg.toByteArray(),false)
        }
      } catch (e: Exception) {
        SentryLogcatAdapter.e("LiveCore", "sendFocusData error: ${e.message}")
      }
    }
    "setDeviceSupport" -> {
      // The first argument is JSON text, not a player id. A non-String value becomes an empty
      // string. The parsed list is logged and then passed to MediaPlayerController as it is, even
      // if it is null.
      val jsonString = list?.get(0) as? String ?: ""
      val deviceSupport = JsonUtils.fromJson<List<DeviceSupport>>(jsonString, object : TypeToken<List<DeviceSupport>>() {}.getType())
      Log.i("videoCoreCall", "setDeviceSupport jsonString $jsonString list size: ${deviceSupport?.size}")
      MediaPlayerController.instance().setDeviceSupport(deviceSupport);
    }
  }
}
