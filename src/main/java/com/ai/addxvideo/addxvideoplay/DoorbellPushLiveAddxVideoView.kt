/*
 * A live video view for a doorbell call. While `open` is false, only the open button shows;
 * tapping it starts the stream and reveals the talk, speaker/handset, voice-changer and stop
 * controls. The player-state hooks (connecting, idle, playing, error) enable or disable those
 * controls and show or hide the bottom bar. Clicks flip local flags and push them to the player.
 * Talking requires RECORD_AUDIO: without it the mic permission is requested and speaking is forced
 * off, and `onMicPremissionSuccess` later reapplies the stored choice. The chosen voice effect
 * lives in `mCurrentBrokeVoice` and is mirrored in the button and the picker dialog.
 */
package com.ai.addxvideo.addxvideoplay

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.player.A4xCommonEntity.CustomParam
import com.belvovia.common.utils.LogUtils
import com.belvovia.common.utils.ViewUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.addxbase.view.dialog.CustomLayoutDialog
import com.ai.addxvideo.R
import com.ai.addxvideo.addxvideoplay.addxplayer.LivePlayer
import com.blankj.rxbus.RxBus
import com.google.android.material.checkbox.MaterialCheckBox

open class DoorbellPushLiveAddxVideoView : AddxBaseVideoView {
  /**
   * True routes audio to the handset instead of the speaker. It is sent to the player by
   * `updateVoiceModeUi` and exposed through `mIsVoiceIsHandlesetMode`.
   */
  private var voiceHandsetMode = false
  /**
   * Set by the open button or `mIsOpen`. `setVoipEitherInAppUiVisableStatusUi` reads it to choose
   * between the call controls and the open button.
   */
  private var open: Boolean = false
  /**
   * Set true by the open button; in this class it is only read back through `mIsAccept`.
   */
  private var accepted: Boolean = false
  /**
   * The talk state the user wants, true at start. It is kept apart from the player so a missing
   * permission doesn't lose the choice: `onPrepared` and `onMicPremissionSuccess` both reapply it.
   */
  private var communicationEnabled = true

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context, attrs, defStyleAttr
  )

  override fun setThumbImageInternal(show: Boolean) {
    // Intentionally left empty
  }

  override fun needShowSleepState(): Boolean {
    return false
  }

  override fun getNormalLayoutId(): Int {
    return R.layout.layout_doorbell_push_live_webrtc_player_normal
  }

  override fun getFullScreenLayoutId(): Int {
    return R.layout.layout_webrtc_player_full
  }

  /**
   * Asks to talk before starting, then starts live with AP mode and the dormancy-plan check both
   * off at the current `mVideoRatio` resolution. `onPrepared` applies `communicationEnabled` again
   * once the stream is ready.
   */
  override fun startReally() {
    openCommunication()
    var customParam = CustomParam()
    customParam.isAPMode = false
    customParam.verifyDormancyPlan = false
    customParam.resolution = mVideoRatio
    getIAddxPlayer()?.startLive(customParam)
  }

  override fun onPrepared(iMediaPlayer: LivePlayer?) {
    super.onPrepared(iMediaPlayer)
    // The UI changes are posted to the view's thread. With no mic permission the talk state is
    // left alone here, with no prompt, but `updateVoiceModeUi` still runs, enabling audio and
    // routing it.
    post {
      startBtn?.visibility = View.INVISIBLE
      if (ContextCompat.checkSelfPermission(
          context,
          Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
      ) {
        if (communicationEnabled) {
          openCommunication()
        } else {
          closeCommunication()
        }
      }
      updateVoiceModeUi()
    }
  }

  override fun init(context: Context, bean: DeviceBean, iAddxViewCallback: PlayerEventListener?) {
    super.init(context, bean, iAddxViewCallback)
    // These lookups follow `super.init` because they rely on the content the base view sets up.
    soundBtn = mAddxVideoContentView.findViewById(R.id.iv_sound)
    soundBtn?.visibility = View.INVISIBLE
    bottomOptLayout = findViewById(R.id.ll_player_bottom_opt)
    // Applies the open or closed layout from `open`. This needs `dataSourceBean` to be set when
    // `open` is true, because of the `!!` there.
    setVoipEitherInAppUiVisableStatusUi()
    // The KIWIBIT brand swaps in its own mic backgrounds for both round icons.
    if (AppFuntionHelper.isKIWIBIT()) {
      findViewById<ImageView>(R.id.iv_ll_doorbell_voice_icon)
        .setBackgroundResource(R.drawable.kb_bg_circle_mic_on)
      findViewById<ImageView>(R.id.iv_doorbell_communication_icon)
        .setBackgroundResource(R.drawable.kb_bg_circle_mic_on)
    }
    addListener()
  }


  /**
   * While connecting, the controls are disabled and the open/closed layout is applied again, so an
   * `open` flag set by the open button takes effect here.
   */
  override fun changeUIToConnecting() {
    super.changeUIToConnecting()
    setUiEnableWhenPlayerStatusChange(false)
    setVoipEitherInAppUiVisableStatusUi()
  }

  override fun changeUIToIdle() {
    super.changeUIToIdle()
    startBtn?.visibility = View.INVISIBLE
    fullScreenBtn?.visibility = View.INVISIBLE
    soundBtn?.visibility = View.INVISIBLE
    setUiEnableWhenPlayerStatusChange(false)
  }

  protected override fun changeUIToPlaying() {
    super.changeUIToPlaying()
    // Reapplies the stored voice effect so the button shows it again whenever playback starts.
    setBrokeVoice(mCurrentBrokeVoice)
    startBtn?.visibility = View.INVISIBLE
    fullScreenBtn?.visibility = View.INVISIBLE
    soundBtn?.visibility = View.INVISIBLE
    setUiEnableWhenPlayerStatusChange(true)

  }

  protected override fun changeUIToError(error: Int?) {
    super.changeUIToError(error)
    setUiEnableWhenPlayerStatusChange(false)
  }

  /**
   * Each of these ids must exist in the inflated layout, since `findViewById` results are used
   * without null checks. All clicks go to `onClick`.
   */
  fun addListener() {
    mAddxVideoContentView.findViewById<ImageView>(R.id.iv_record).setOnClickListener(this)
    mAddxVideoContentView.findViewById<ImageView>(R.id.iv_screen_shot).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.ll_doorbell_stop_btn).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.ll_doorbell_voice_btn).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.ll_doorbell_open_btn).setOnClickListener(this)
    findViewById<LinearLayout>(R.id.ll_broke_voice_btn).setOnClickListener(this)
  }

  /**
   * Example: with `open` false, only the open button is visible, and the center container is
   * INVISIBLE, so it keeps its space. With `open` true, the broke-voice button appears only when
   * the device supports it.
   */
  fun setVoipEitherInAppUiVisableStatusUi() {
    if (open) {
      findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setVisibility(View.VISIBLE)
      findViewById<LinearLayout>(R.id.ll_doorbell_voice_btn).setVisibility(View.VISIBLE)
      if (PlayerUiHelper.isSupportDoorbellBrokeVoice(dataSourceBean!!)) {
        findViewById<LinearLayout>(R.id.ll_broke_voice_btn).setVisibility(View.VISIBLE)
      } else {
        findViewById<LinearLayout>(R.id.ll_broke_voice_btn).setVisibility(View.GONE)
      }
      findViewById<LinearLayout>(R.id.ll_doorbell_open_btn).setVisibility(View.GONE)
      findViewById<FrameLayout>(R.id.fl_player_center_container).setVisibility(View.VISIBLE)
    } else {
      findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setVisibility(View.GONE)
      findViewById<LinearLayout>(R.id.ll_doorbell_voice_btn).setVisibility(View.GONE)
      findViewById<LinearLayout>(R.id.ll_broke_voice_btn).setVisibility(View.GONE)
      findViewById<LinearLayout>(R.id.ll_doorbell_open_btn).setVisibility(View.VISIBLE)
      findViewById<FrameLayout>(R.id.fl_player_center_container).setVisibility(View.INVISIBLE)
    }
  }

  /**
   * Example: asking for handset (true) while in speaker mode (false) clicks the voice button, and
   * `onClick` flips the flag and updates the UI. Asking for the mode already set does nothing.
   */
  fun clickChangeVoice(handsetMode: Boolean) {
    // Only toggle when the requested mode differs from the current one
    if (handsetMode && !voiceHandsetMode || !handsetMode && voiceHandsetMode) {
      findViewById<LinearLayout>(R.id.ll_doorbell_voice_btn).callOnClick()
    }
  }


  override fun setBrokeVoice(voice: Int) {
    super.setBrokeVoice(voice)
    setBrokeVoiceBtn(voice)
  }

  /**
   * `index` picks one of four icons and rows and must be 0 to 3, or the array access throws. The
   * voice is sent to the player and stored first. The icon is then overwritten by `icons[index]`,
   * so `index` decides the icon even when `voice` disagrees.
   */
  internal fun setBrokeVoiceBtnInExpend(voice: Int, index: Int) {
    getIAddxPlayer()?.changeVoice(voice)
    setBrokeVoiceBtn(voice)
    val icons = arrayOf(
      R.mipmap.live_change_voice_normal_white,
      R.mipmap.live_change_voice_uncle_white,
      R.mipmap.live_change_voice_animal_white,
      R.mipmap.live_change_voice_girl_white
    )
    findViewById<ImageView>(R.id.iv_ll_broke_voice_icon).setImageResource(icons[index])
    // The rows may be missing from this view, so the entries are nullable and safe calls skip
    // them.
    val textViews = arrayOf<TextView?>(
      findViewById<TextView>(R.id.tv_broke_voice_normal_text),
      findViewById<TextView>(R.id.tv_broke_voice_uncle_text),
      findViewById<TextView>(R.id.tv_broke_voice_animor_text),
      findViewById<TextView>(R.id.tv_broke_voice_girl_text)
    )
    val choiceBoxes = arrayOf<MaterialCheckBox?>(
      findViewById<MaterialCheckBox>(R.id.tv_broke_voice_normal_choice),
      findViewById<MaterialCheckBox>(R.id.tv_broke_voice_uncle_choice),
      findViewById<MaterialCheckBox>(R.id.tv_broke_voice_animor_choice),
      findViewById<MaterialCheckBox>(R.id.tv_broke_voice_girl_choice)
    )
    textViews.forEachIndexed { i, _ ->
      LogUtils.d(
        "DoorbellPushLiveAddxVideoView",
        "index----$i--indexCount:$index--resources:${resources == null}"
      )
      // The chosen row gets the theme color and a visible check box; the other three get gray text
      // and hidden boxes.
      if (index == i) {
        textViews[i]?.setTextColor(resources.getColor(R.color.theme_color))
        choiceBoxes[i]?.visibility = View.VISIBLE
      } else {
        textViews[i]?.setTextColor(resources.getColor(R.color.color_333333))
        choiceBoxes[i]?.visibility = View.GONE
      }
    }
  }

  /**
   * Stores the effect and updates the button: 1 is man, 2 is monster, 3 is girl, and -1 and 0 are
   * the default. Any other value is stored but leaves the icon and label as they were.
   */
  private fun setBrokeVoiceBtn(voice: Int) {
    mCurrentBrokeVoice = voice
    LogUtils.d(
      "DoorbellPushLiveAddxVideoView",
      "setBrokeVoiceBtn--mCurrentBrokeVoice:$mCurrentBrokeVoice"
    )
    when (mCurrentBrokeVoice) {
      1 -> {
        findViewById<ImageView>(R.id.iv_ll_broke_voice_icon)?.setImageResource(R.mipmap.live_change_voice_uncle_white)
        findViewById<TextView>(R.id.iv_ll_broke_voice_text)?.text =
          getActivityContext()?.getString(R.string.change_voice_man)
      }
      2 -> {
        findViewById<ImageView>(R.id.iv_ll_broke_voice_icon)?.setImageResource(R.mipmap.live_change_voice_animal_white)
        findViewById<TextView>(R.id.iv_ll_broke_voice_text)?.text =
          getActivityContext()?.getString(R.string.change_voice_monster)
      }
      3 -> {
        findViewById<ImageView>(R.id.iv_ll_broke_voice_icon)?.setImageResource(R.mipmap.live_change_voice_girl_white)
        findViewById<TextView>(R.id.iv_ll_broke_voice_text)?.text =
          getActivityContext()?.getString(R.string.change_voice_girl)
      }
      -1, 0 -> {
        findViewById<ImageView>(R.id.iv_ll_broke_voice_icon)?.setImageResource(R.mipmap.live_change_voice_default_white)
        findViewById<TextView>(R.id.iv_ll_broke_voice_text)?.text =
          getActivityContext()?.getString(R.string.change_voice)
      }
    }
  }

  /**
   * The open or closed mic image on a background that depends on both the state and the KIWIBIT
   * brand.
   */
  private fun updateCommunicationIcon(open: Boolean) {
    val iconView = findViewById<ImageView>(R.id.iv_doorbell_communication_icon)
    if (open) {
      if (AppFuntionHelper.isKIWIBIT()) {
        iconView.setBackgroundResource(R.drawable.kb_bg_circle_mic_on)
      } else {
        iconView.setBackgroundResource(R.drawable.bg_circle_fill_gray_mic_focus)
      }
      iconView.setImageResource(R.mipmap.doorbell_communication_open)
    } else {
      if (AppFuntionHelper.isKIWIBIT()) {
        iconView.setBackgroundResource(R.drawable.kb_bg_circle_mic_off)
      } else {
        iconView.setBackgroundResource(R.drawable.bg_circle_fill_white)
      }
      iconView.setImageResource(R.mipmap.doorbell_communication_close)
    }
  }

  /**
   * Applies `communicationEnabled`, which the caller has already flipped.
   */
  private fun toggleCommunication() {
    LogUtils.d("DoorbellPushLiveAddxVideoView", "changeCommunication------${dataSourceBean!!.serialNumber}")
    if (communicationEnabled) {
      openCommunication()
    } else {
      closeCommunication()
    }
  }

  /**
   * Handset mode uses the "closed" voice image; speaker mode uses "open". Audio is enabled in both
   * modes before routing.
   */
  private fun updateVoiceModeUi() {
    LogUtils.d("DoorbellPushLiveAddxVideoView", "changeVoiceMode------${dataSourceBean!!.serialNumber}")
    val voiceIconView = findViewById<ImageView>(R.id.iv_ll_doorbell_voice_icon)
    if (voiceHandsetMode) {
      if (AppFuntionHelper.isKIWIBIT()) {
        voiceIconView.setBackgroundResource(R.drawable.kb_bg_circle_mic_off)
      } else {
        voiceIconView.setBackgroundResource(R.drawable.bg_circle_fill_gray_mic_focus)
      }
      voiceIconView.setImageResource(R.mipmap.doorbell_voice_close)
    } else {
      if (AppFuntionHelper.isKIWIBIT()) {
        voiceIconView.setBackgroundResource(R.drawable.kb_bg_circle_mic_on)
      } else {
        voiceIconView.setBackgroundResource(R.drawable.bg_circle_fill_white)
      }
      voiceIconView.setImageResource(R.mipmap.doorbell_voice_open)
    }
    // Audio output is always turned on before routing, so switching modes can't leave the stream
    // muted.
    getIAddxPlayer()?.audioEnable(true)
    getIAddxPlayer()?.switchHandsetAndSpeaker(voiceHandsetMode)
  }

  /**
   * Both paths end with speaking off. The only difference is that a missing permission also
   * triggers a request.
   */
  private fun closeCommunication() {
    LogUtils.d("DoorbellPushLiveAddxVideoView", "closeCommunication======" + System.currentTimeMillis())
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.RECORD_AUDIO
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestMicPermission()
      getIAddxPlayer()?.speakEnable(false)
      updateCommunicationIcon(false)
      return
    }
    getIAddxPlayer()?.speakEnable(false)
    updateCommunicationIcon(false)
  }

  /**
   * Without the permission it requests it and shows talk as off. The stored wish stays true, so
   * the permission callback can turn talk on later.
   */
  private fun openCommunication() {
    LogUtils.d("DoorbellPushLiveAddxVideoView", "openCommunication======")
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.RECORD_AUDIO
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      requestMicPermission()
      getIAddxPlayer()?.speakEnable(false)
      updateCommunicationIcon(false)
      return
    }
    // A 100 ms vibration marks that the mic actually went live.
    ViewUtils.Vibrate(getActivityContext(), 100L)
    getIAddxPlayer()?.speakEnable(true)
    updateCommunicationIcon(true)
  }

  override fun onClick(v: View?) {
    // The base class handles its own buttons (record, screenshot and so on) first.
    super.onClick(v)
    val id = v?.id
    when (id) {
      R.id.ll_doorbell_voice_btn -> {
        voiceHandsetMode = !voiceHandsetMode
        updateVoiceModeUi()
      }
      R.id.ll_doorbell_communication_btn -> {
        communicationEnabled = !communicationEnabled
        toggleCommunication()
      }
      R.id.ll_doorbell_stop_btn -> {
        // Posts the stop event, then lets the host end playback through `mListener`; nothing
        // happens if no listener is set.
        RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE")
        mListener?.stopPlay()
      }
      R.id.ll_doorbell_open_btn -> {
        // Opening posts the same stop event as the stop button, then starts play only if the
        // player is neither playing nor preparing, so a second tap doesn't start the stream twice.
        RxBus.getDefault().post("", "EVENT_STOP_DOORBELL_VOICE")
        accepted = true
        open = true
        if (!isPlaying() && !isPrepareing()) {
          startPlay()
        }
      }
      R.id.ll_broke_voice_btn -> {
        // A bottom full-screen picker. Each row has its own listener bound to this view, and the
        // check mark shows the current `mCurrentBrokeVoice`. A value of -1 marks no row.
        CustomLayoutDialog.Builder(context)
          .fullScrren(true)
          .layout(R.layout.dialog_broke_voice_choice)
          .layoutToBottom()
          .click(R.id.ll_broke_voice_normal, BrokeVoiceZeroClickListener(this))
          .click(R.id.ll_broke_voice_uncle, DialogClickListener(this))
          .click(R.id.ll_broke_voice_animor, BrokeVoiceTwoClickListener(this))
          .click(R.id.ll_broke_voice_girl, DoorbellBrokeVoiceDialogListener(this))
          .apply {
            when (mCurrentBrokeVoice) {
              0 -> {
                setVisiable(R.id.tv_broke_voice_normal_choice, View.VISIBLE)
              }
              1 -> {
                setVisiable(R.id.tv_broke_voice_uncle_choice, View.VISIBLE)
              }
              2 -> {
                setVisiable(R.id.tv_broke_voice_animor_choice, View.VISIBLE)
              }
              3 -> {
                setVisiable(R.id.tv_broke_voice_girl_choice, View.VISIBLE)
              }
            }
          }.build().show()
      }
    }
  }

  /**
   * Called once the mic is granted; reapplies the stored talk choice rather than flipping it.
   */
  override fun onMicPremissionSuccess() {
    toggleCommunication()
  }

  fun getDoorbellBackgroundImg(): Bitmap? {
    // The last frame held by the base view in `mBitmap`, which may be null.
    return mBitmap
  }

  /**
   * Public access to the handset flag. Setting it changes no UI or routing until
   * `updateVoiceModeUi` runs.
   */
  var mIsVoiceIsHandlesetMode: Boolean
    get() = this.voiceHandsetMode
    set(value) {
      this.voiceHandsetMode = value
    }
  var mIsAccept: Boolean
    get() = this.accepted
    set(value) {
      this.accepted = value
    }
  /**
   * Setting this does not redraw; the layout changes on the next
   * `setVoipEitherInAppUiVisableStatusUi`, for example when connecting.
   */
  var mIsOpen: Boolean
    get() = this.open
    set(value) {
      this.open = value
    }
  /**
   * Told when the stop button is pressed; the host is expected to end the call.
   */
  var mListener: OnStopPlayListener? = null
  /**
   * Found in `init`; null until then, so the safe calls do nothing before `init`.
   */
  private var bottomOptLayout: LinearLayout? = null

  interface OnStopPlayListener {
    fun stopPlay()
  }

  /**
   * True enables talk, speaker and broke-voice and shows the bottom bar. False disables them and
   * removes the bar with GONE. The stop and open buttons are not affected.
   */
  fun setUiEnableWhenPlayerStatusChange(enable: Boolean) {
    if (enable) {
      //控制面板
      findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setClickable(true)
      findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setEnabled(true)
      findViewById<LinearLayout>(R.id.ll_doorbell_voice_btn).setEnabled(true)
      findViewById<LinearLayout>(R.id.ll_broke_voice_btn).setEnabled(true)
      bottomOptLayout?.visibility = View.VISIBLE
    } else {
      //控制面板
      findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setClickable(false)
      findViewById<LinearLayout>(R.id.ll_doorbell_communication_btn).setEnabled(false)
      findViewById<LinearLayout>(R.id.ll_doorbell_voice_btn).setEnabled(false)
      findViewById<LinearLayout>(R.id.ll_broke_voice_btn).setEnabled(false)
      bottomOptLayout?.visibility = View.GONE
    }
  }
}
