package com.ai.guard.taltelor.modules.home

import app.addmenu.AddDeviceMenu
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.a4x.tracker_core.SpmEventType
import com.a4x.tracker_core.Tracker
import com.belvovia.common.utils.DensityUtils
import com.belvovia.common.utils.NetStateChangeHelper
import com.belvovia.common.utils.SharedPrefs
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.DeviceCategory
import com.ai.addxbase.adapter.base.BaseQuickAdapter
import com.ai.addxbase.mvvm.BaseFragment
import com.ai.addxbase.view.dialog.CommonCornerDialog
import com.ai.addxsettings.dialog.CommonBottomDialog
import com.ai.addxvideo.addxvideoplay.AddxBaseVideoView
import com.ai.guard.taltelor.R
import com.ai.guard.taltelor.modules.home.camera.CameraTipButtonMgr
import com.ai.guard.taltelor.modules.home.camera.NoonlightButtonStateManager
import com.ai.guard.taltelor.viewmodel.AccountViewModel
import com.cytavel.kace.vicohome_1789958764_00O0o0oOO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.theme.OnItemClickListener

// This excerpt is one section of the CameraFragment class. It handles the home camera screen's
// device list playback, the top-bar home switcher popup, the quad-view and do-not-disturb entries,
// the audio manager setup and the click dispatch. It uses these members declared in other sections:
//   fun setScreenOriListener()
//   fun restoreAfterTitleDismiss()
//   fun syncDeviceGroups()
//   fun <T : View> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T
//   suspend fun relayoutDeviceListBottomPadding()
//   fun onFlutterQuadLiveOpened()
//   fun onFlutterQuadLiveFailed()
class CameraFragment : BaseFragment(),
    BaseQuickAdapter.OnItemChildClickListener, NetStateChangeHelper.NetStateListener,
    OnItemClickListener, vicohome_1789958764_00O0o0oOO {

  lateinit var dividerItemDecoration: RecyclerView.ItemDecoration

  var showLiveChat = false

  private var cameraPresenter: NoonlightButtonStateManager? = null

  private var tipButtonMgr: CameraTipButtonMgr? = null

  private var deviceAdapter: DeviceAdapter? = null

  private var homeLocations = ArrayList<Any>()

  private var titlePopupWindow: TitlePopupWindowWarpper<HomeLocationItem>? = null

  var mNetWorkDialog: CommonCornerDialog? = null

  private lateinit var audioManager: AudioManager

  private var commonPopwindow: AddDeviceMenu? = null

  var launch: Job? = null

  // In compact layout the player views are keyed with the "issplit_" prefix
  private var compactLayout = false

  private var badgeView: View? = null

  private val accountViewModel: AccountViewModel by viewModels()

  private var deviceList: List<DeviceBean> = emptyList()

  private var deviceGroups = LinkedHashMap<String, List<DeviceBean>>()

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // With no attached activity the cast fails and throws, so this runs only once an activity is
    // present.
    audioManager = activity?.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    audioManager.getMode()
    audioManager.isSpeakerphoneOn()
  }

  
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // For this request code every cached player is reset; entries whose reference yields null are
    // skipped.
    if (requestCode == 9001) {
      deviceAdapter?.playerViews?.forEach {
        val view = it.value.get() as AddxBaseVideoView?
        if (view != null) {
          view.resetStateAndUI()
        }
      }
    }
  }

  override fun onBackPressed(): Boolean {
    // While a video is full screen, back only returns it to normal and consumes the event;
    // otherwise false leaves back handling to the caller.
    deviceAdapter?.getFullScreenVideoView()?.let {
      it.backToNormal()
      if (!compactLayout) {
        // The padding relayout is a suspend call, so it runs in the lifecycle scope and is
        // cancelled if the view lifecycle ends.
        lifecycleScope.launch {
          relayoutDeviceListBottomPadding()
        }
      }

      return true
    }

    return false
  }

  override fun getPvTrackParams(): Map<String, String> {
    return mapOf(
        "selected_home" to
        when (SharedPrefs.getInstance(context).getInt("KEY_LAST_HOME_LOCATION", -1)) {
          -999 -> {
            "shared_devices"
          }
          -666 -> {
            "all_devices"
          }
          else -> {
            "user_home"
          }
        })
  }

  override fun onBackground() {
    super.onBackground()
    accountViewModel.stopNetWorkCheck()
  }

  override fun onClickListener(view: View, clickId: Int) {
    when (clickId) {
      R.id.toolbar_edit_iv -> {
        Tracker.postTrack(
            view,
            SpmEventType.CLK,
            hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to "switch_home"))
        // The popup and its listeners are built once and reused, while its items are rebuilt from
        // homeLocations on every open so the list stays current.
        if (titlePopupWindow == null) {
          //标题栏下拉菜单
          titlePopupWindow = TitlePopupWindowWarpper<HomeLocationItem>(context)
          titlePopupWindow?.setOnItemClickListener(
              PopupItemClickAdapter(this, titlePopupWindow!!))
          titlePopupWindow?.setOnDismissListener { restoreAfterTitleDismiss() }
        }
        if (titlePopupWindow != null) {
          titlePopupWindow!!.setItems(HomeLocationItem.from(homeLocations))
          titlePopupWindow!!.show(
              findViewByIdCached(this, R.id.toobar_group, FrameLayout::class.java))
        }

        badgeView?.let { it.visibility = View.VISIBLE }
      }
      R.id.action_notice -> {
        if (compactLayout) {
          syncDeviceGroups()
        } else {
          // The hub flag is taken over the devices of every group, not one home.
          val devices = deviceGroups.values.flatten()
          val hasHb = devices.any { it.modelCategory == DeviceCategory.HUB.value }
          LiveQuadRouter.instance.routeMultiCamView(
              hasHb,
              onLive = { onFlutterQuadLiveOpened() },
              onFailure = { onFlutterQuadLiveFailed() })
        }
        Tracker.postTrack(
            view,
            SpmEventType.CLK,
            hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to "multi_cam_view"))

        // Tracking counts all devices across the groups, whichever branch ran above.
        val groupDevices = deviceGroups.values.flatten()
        Tracker.postTrack(
            view,
            SpmEventType.CLK,
            hashMapOf(
                "spmB" to "home_page",
                "spmC" to "quad_entry",
                "spmD" to "quad_entry_btn",
                "device_count" to groupDevices.size,
                "is_hb1" to groupDevices.any { dev -> dev.modelCategory == DeviceCategory.HUB.value }))
      }
      R.id.action_no_disturb -> {
        Tracker.postTrack(view, SpmEventType.EXP, mapOf("spmB" to "camera_fragment", "spmC" to "menu"))
        Tracker.postTrack(
            view,
            SpmEventType.CLK,
            hashMapOf("spmB" to "home_page", "spmC" to "top_bar", "spmD" to "do_not_disturb"))

        CommonBottomDialog.Builder(requireActivity())
            .displayedValues(
                arrayOf(
                    getString(R.string.min30),
                    getString(R.string.h1),
                    getString(R.string.h12)))
            .title(getString(R.string.do_not_disturb))
            .subTitle(getString(R.string.do_not_disturb_describ))
            .LayoutId(R.layout.dialog_no_disturb_dialog)
            .itemClick(NotDisturbItemClickListener(this))
            .create()
            .apply {
              setCancelable(true)
              show()
            }
      }

      R.id.right_audio_image -> {
        cameraPresenter?.onButtonClick()
      }

      R.id.toolbar_member -> {

        // In RTL layouts the menu is anchored with LEFT gravity, otherwise with RIGHT, 12dp in
        // from that edge.
        var fromLeft =
            ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL

        view.animate().setDuration(200).rotation(-135f).start()
        val location = IntArray(2)
        view.getLocationInWindow(location)

        if (null == commonPopwindow) {
          commonPopwindow = AddDeviceMenu(requireActivity(), false)
        }
        commonPopwindow?.update()
        // The y offset places the menu 5dp below the button, e.g. top 100px, height 48px and 5dp =
        // 15px at 3x density gives y = 163.
        commonPopwindow?.showAtLocation(
            view,
            (if (fromLeft) Gravity.LEFT else Gravity.RIGHT) or Gravity.TOP,
            DensityUtils.dp2px(12f),
            location[1] + view.height + DensityUtils.dp2px(5f))
        // Changing the returned attributes has no effect until they are assigned back to the
        // window; the popup's dismiss listener is handed the rotated view and these dimmed
        // attributes.
        val ll = requireActivity().window.attributes
        ll.alpha = 0.9f
        requireActivity().window.attributes = ll
        commonPopwindow?.setOnDismissListener(
            PopupDismissRestorer(view, ll, this))
      }
    }
  }

  fun lowerVolume() {
    deviceAdapter?.adjustVolume(false)
  }

  fun onClickStartBtn(sn: DeviceBean): Boolean {
    // Compact layout registers its player views under "issplit_" plus the serial number, so the
    // lookup key must carry the same prefix or no view is found.
    val videoView = deviceAdapter?.getVideoView(if (compactLayout) "issplit_" + sn.serialNumber else sn.serialNumber)
    // A missing view or one already playing lets the start go ahead (true); only an idle view
    // triggers the player-count handling below.
    if (videoView != null
        && !videoView.isPlaying) {
      // Compact layout lets the adapter decide, through its return value, whether another player
      // may start; full layout always allows it after stopping the others.
      return if (compactLayout) {
        deviceAdapter!!.toLimitMaxPlayerCount(compactLayout, videoView)
      } else {
        deviceAdapter?.stopOtherPrepraingOrPlayingView(videoView)
        true
      }
    }
    return true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setScreenOriListener()
  }

  fun getCommonPopwindow(): AddDeviceMenu? {
    return commonPopwindow
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_device
  }


  companion object
}
