/*
 * A permission centre listing location, storage, microphone, camera and notification rows, each
 * showing whether access is granted. onResume re-queries every visible row through
 * loadPermissionUi, which maps a PERMISSION_TYPE to a PermissionUtils or PermissionStepHelper
 * check and writes an allowed or not-allowed description. Taps go to PermissionClickListener with
 * a per-row index. A result with request code 1002 refreshes only the notification row.
 */
package com.ai.guard.taltelor.modules.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.belvovia.common.utils.LogUtils
import com.ai.a4xstandarddesign.SettingItemView
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.permission.PermissionStepHelper
import com.ai.addxbase.util.AppFuntionHelper
import com.ai.guard.taltelor.R
import com.cytavel.kace.AndroidExtensionsBase
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import taltelor.settings.PermissionClickListener
import permission.PermissionUtils

class PermissionManagerActivity : BaseToolBarActivity(),AndroidExtensions {
    private val viewCache: AndroidExtensionsImpl = AndroidExtensionsImpl()
    override fun <T : View?> findViewByIdCached(owner: AndroidExtensionsBase, id: Int, viewClass: Class<T>): T {
        return viewCache.findViewByIdCached(owner, id, viewClass)
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun getToolBarTitle(): String = getString(R.string.system_permission_center_title)

    /**
     * Runs one live check per call and caches nothing, so calling it again after a setting changes
     * picks up the new state. PHONE_CALL always reports not allowed, and BLUETOOTH is handled here
     * although no row on this screen asks for it.
     */
    fun loadPermissionUi(llView: SettingItemView, type: PERMISSION_TYPE) {
        val isHasPermission = when (type) {
            PERMISSION_TYPE.LOCATION -> PermissionUtils.isPermissionsLocationGranted(this)
            PERMISSION_TYPE.STOREGE -> PermissionUtils.isPermissionsStorgeGranted(this)
            PERMISSION_TYPE.MIC -> PermissionUtils.isPermissionsMicGranted(this)
            PERMISSION_TYPE.PHONE_CALL -> false
            PERMISSION_TYPE.BLUETOOTH -> PermissionUtils.isPermissionsBluetoothGranted(this)
            PERMISSION_TYPE.CAMERA -> PermissionUtils.isPermissionsCameraGranted(this)
            PERMISSION_TYPE.NOTIFICATION -> PermissionStepHelper.isNotificationEnabled(this)
            else -> {
                false
            }
        }
        LogUtils.d(tag, "loadPermissionUi----"+isHasPermission)
        llView.setDescText(if (isHasPermission)  getString(R.string.system_permission_center_allow) else getString(R.string.system_permission_center_not_allow))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Refreshes the notification row right away. Android delivers results before onResume,
            // which then refreshes every row again, and any other request code is ignored.
            1002 -> {
                val llView = findViewByIdCached(this, R.id.ll_notification, SettingItemView::class.java)
                loadPermissionUi(llView, PERMISSION_TYPE.NOTIFICATION)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        // Because every row is rechecked on each resume and not only at creation, a permission
        // changed while the screen was in the background shows up when the screen returns.
        super.onResume()
        findViewByIdCached(this, R.id.ll_location, SettingItemView::class.java).let {
            loadPermissionUi(it, PERMISSION_TYPE.LOCATION)
        }
        // From Android 10 (API 29, Q) the storage row is hidden and not checked. Below that it is
        // made visible again and refreshed, so the same view is reset on each resume.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            findViewByIdCached(this, R.id.ll_storage, SettingItemView::class.java).visibility=View.GONE
        } else {
            findViewByIdCached(this, R.id.ll_storage, SettingItemView::class.java).visibility=View.VISIBLE
            findViewByIdCached(this, R.id.ll_storage, SettingItemView::class.java).let {
                loadPermissionUi(it, PERMISSION_TYPE.STOREGE)
            }
        }
        findViewByIdCached(this, R.id.ll_mic, SettingItemView::class.java).let {
            loadPermissionUi(it, PERMISSION_TYPE.MIC)
        }
        findViewByIdCached(this, R.id.ll_camera, SettingItemView::class.java).let {
            loadPermissionUi(it, PERMISSION_TYPE.CAMERA)
        }
        findViewByIdCached(this, R.id.ll_notification, SettingItemView::class.java).let {
            loadPermissionUi(it, PERMISSION_TYPE.NOTIFICATION)
        }
    }

    /**
     * The indices are location 0, storage 1, mic 2, notification 3 and camera 4. They do not
     * follow PERMISSION_TYPE order (CAMERA is ordinal 5, NOTIFICATION is 6), so they must be kept
     * in step with PermissionClickListener, not with the enum.
     */
    override fun initObserver() {

        findViewByIdCached(this, R.id.ll_location, SettingItemView::class.java).setOnClickListener(
            PermissionClickListener(
                this,
                0
            )
        )
        findViewByIdCached(this, R.id.ll_storage, SettingItemView::class.java).setOnClickListener(
            PermissionClickListener(
                this,
                1
            )
        )
        findViewByIdCached(this, R.id.ll_mic, SettingItemView::class.java).setOnClickListener(PermissionClickListener(this, 2))
        findViewByIdCached(this, R.id.ll_notification, SettingItemView::class.java).setOnClickListener(
            PermissionClickListener(
                this,
                3
            )
        )
        findViewByIdCached(this, R.id.ll_camera, SettingItemView::class.java).setOnClickListener(
            PermissionClickListener(
                this,
                4
            )
        )
    }


    enum class PERMISSION_TYPE {
        LOCATION, STOREGE, MIC, PHONE_CALL, BLUETOOTH, CAMERA,
        NOTIFICATION
    }

    override fun getLayoutId2() = R.layout.activity_permission_manager
    override fun initListener() {
        // The title is centred unless AppFuntionHelper.isKIWIBIT() returns true.
        if (!AppFuntionHelper.isKIWIBIT()) {
            setTitleCentered()
        }
    }
}
