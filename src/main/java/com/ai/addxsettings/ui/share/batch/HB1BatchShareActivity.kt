/*
 * Lists a Home Base and its sub-devices as a selectable set, shows the users it is shared with,
 * and starts sharing for the chosen devices. The DeviceBean comes from the intent in
 * initStatusBar, and initView wires the views and both adapters. onResume rebuilds deviceItems
 * from the Home Base, resets the selection, and asks DeviceShareCore for the share status of the
 * target serial number. Each toggle re-submits the list and refreshes the permissions label and
 * share button. onShareClick hands the selected serial numbers to InviteActivity, and removing a
 * sharee goes through a confirm dialog to batchUndoShare.
 */
package com.ai.addxsettings.ui.share.batch

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.addx.model.DeviceBean
import com.ai.addx.model.response.DeviceItem
import com.ai.addx.model.response.UserSummary
import com.ai.addxbase.DeviceManager
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxsettings.R
import com.ai.addxsettings.ui.share.InviteActivity
import com.ai.addxsettings.ui.share.hb1.adapter.HB1DeviceSelectAdapter
import com.ai.addxsettings.ui.share.hb1.adapter.HB1ShareeAdapter
import com.ai.devicesharecore.DeviceShareCore

/** Batch share screen for HB1 devices. */
class HB1BatchShareActivity : BaseToolBarActivity() {

    private lateinit var device: DeviceBean
    private lateinit var deviceAdapter: HB1DeviceSelectAdapter
    internal lateinit var shareeAdapter: HB1ShareeAdapter
    private lateinit var btnShare: TextView
    private lateinit var tvPermissions: TextView
    private lateinit var tvDevicesEmpty: TextView
    private lateinit var tvShareesEmpty: TextView
    private lateinit var rvDevices: RecyclerView
    private lateinit var rvSharees: RecyclerView

    /** Current device list snapshot with Home Base pinned at index 0 — what the adapter renders. */
    private var deviceItems: List<DeviceItem> = emptyList()

    /** Which devices are currently selected for sharing. */
    private lateinit var selection: ShareSelection

    override fun getLayoutId2(): Int = R.layout.activity_hb1_batch_share

    override fun initStatusBar(savedInstanceState: Bundle?) {
        super.initStatusBar(savedInstanceState)
        // The cast throws if the extra is missing or is not a DeviceBean, and every later method
        // reads device.
        device = intent.getSerializableExtra("DEVICE_BEAN") as DeviceBean
        // Gives the lateinit selection a value, so reading it cannot throw before onResume
        // replaces it with a state built from deviceItems.
        selection = ShareSelection.defaultState(emptyList())
    }

    override fun getToolBarTitle(): String = getString(R.string.share)

    override fun initView() {
        btnShare = findViewById(R.id.btn_share)
        tvPermissions = findViewById(R.id.tv_permissions)
        tvDevicesEmpty = findViewById(R.id.tv_devices_empty)
        tvShareesEmpty = findViewById(R.id.tv_sharees_empty)
        rvDevices = findViewById(R.id.rv_devices)
        rvSharees = findViewById(R.id.rv_sharees)

        rvDevices.layoutManager = LinearLayoutManager(this)
        // After the toggle, the adapter is re-submitted with the new selection so the rows match
        // it. The label and button are then recomputed from that same selection.
        deviceAdapter = HB1DeviceSelectAdapter { sn ->
            selection.toggle(sn, deviceItems)
            deviceAdapter.submit(deviceItems, selection.selected)
            updatePermissionsText()
            updateShareButton()
        }
        rvDevices.adapter = deviceAdapter

        rvSharees.layoutManager = LinearLayoutManager(this)
        // A tap only opens a confirmation. undoShare runs only on the positive button, and a null
        // email shows an empty message.
        shareeAdapter = HB1ShareeAdapter { sharee ->
            AlertDialog.Builder(this)
                .setTitle(R.string.remove_share_device_title)
                .setMessage(sharee.email ?: "")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete) { _, _ ->
                    undoShare(sharee)
                }
                .show()
        }
        rvSharees.adapter = shareeAdapter

        btnShare.setOnClickListener { onShareClick() }
        updateShareButton()

        findViewById<TextView?>(R.id.tv_user_name)?.text = device.adminName ?: ""
        findViewById<TextView?>(R.id.tv_user_email)?.text = device.adminAccount ?: ""
        updatePermissionsText()
        updateEmptyViews()
    }

    override fun onResume() {
        super.onResume()
        // The list is always built from the Home Base, also when opened from one of its sub-devices.
        val target = when {
            HB1DeviceHelper.isHomeBase(device) -> device
            HB1DeviceHelper.isHB1SubDevice(device) ->
                device.associationSn?.let { DeviceManager.getInstance().get(it) } ?: run {
                    updateEmptyViews()
                    null
                }
            else -> null
        }
        if (target != null) {
            val homeBase = target
            // The Home Base item is built with the fourth argument true, and sub-items with false.
            // Its name falls back to the serial number, a missing serial becomes an empty string,
            // and only online == 1 counts as online.
            val hbItem = DeviceItem(homeBase.serialNumber ?: "", homeBase.deviceName ?: homeBase.serialNumber ?: "", homeBase.online == 1, true, homeBase.smallIcon)
            // mapNotNull drops sub-devices without an sn. The name prefers the sub-device entry,
            // then DeviceManager's record, then the serial. A sub-device unknown to DeviceManager
            // shows offline with a null icon.
            val subItems = (homeBase.subDeviceList ?: emptyList()).mapNotNull { sub ->
                sub.sn?.let { sn ->
                    val svc = DeviceManager.getInstance().get(sn)
                    DeviceItem(sn, sub.deviceName ?: svc?.deviceName ?: sn, svc?.online == 1, false, svc?.smallIcon ?: svc?.icon)
                }
            }
            deviceItems = listOf(hbItem) + subItems
            // The selection is rebuilt on every resume, so choices made before leaving the screen
            // are lost when it returns.
            selection = ShareSelection.defaultState(deviceItems)
            deviceAdapter.submit(deviceItems, selection.selected)
            updatePermissionsText()
            updateShareButton()
            updateEmptyViews()
        }

        // Status still loads when target is null if a serial exists. For example, a sub-device
        // whose associationSn "X" is missing from DeviceManager shows no devices, but status is
        // still loaded for "X".
        val targetSn = getTargetSerialNumber()
        if (targetSn.isNullOrEmpty()) {
            updateEmptyViews()
            return
        }
        DeviceShareCore.getInstance().loadHB1DomainShareStatus(targetSn, ShareStatusCallback(this))
    }

    private fun updateShareButton() {
        btnShare.isEnabled = selection.isShareButtonEnabled(deviceItems)
    }

    fun updateEmptyViews() {
        val devicesEmpty = deviceItems.isEmpty()
        tvDevicesEmpty.visibility = if (devicesEmpty) View.VISIBLE else View.GONE
        rvDevices.visibility = if (devicesEmpty) View.GONE else View.VISIBLE

        // This section depends on the adapter's count, not on deviceItems, so sharees can show
        // while the device list is empty.
        val shareesEmpty = shareeAdapter.itemCount == 0
        tvShareesEmpty.visibility = if (shareesEmpty) View.VISIBLE else View.GONE
        rvSharees.visibility = if (shareesEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Every device that is not a Home Base uses associationSn, which may be null.
     */
    private fun getTargetSerialNumber(): String? = if (HB1DeviceHelper.isHomeBase(device)) {
        device.serialNumber
    } else {
        device.associationSn
    }

    private fun updatePermissionsText() {
        val selected = selection.selectedItems(deviceItems)
        val keyName = HB1PermissionKeys.localizedKey(selected)
        tvPermissions.text = if (keyName != null) {
            // The key is resolved by name at runtime. An unknown name returns 0 and shows a dash,
            // as does a null key.
            val resId = resources.getIdentifier(keyName, "string", packageName)
            if (resId != 0) getString(resId) else "—"
        } else {
            "—"
        }
    }

    fun onShareClick() {
        val selected = selection.selectedItems(deviceItems)
        val serialNumbers = selected.map { it.serialNumber }
        // Returns without navigating when nothing is selected.
        if (serialNumbers.isEmpty()) return
        val intent = Intent(this, InviteActivity::class.java)
        intent.putStringArrayListExtra("extra_sn_list", ArrayList(serialNumbers))
        // The permission key is recomputed and may be null. DEVICE_SERIAL_NO carries the opened
        // device's own serial, which for a sub-device differs from the Home Base's.
        intent.putExtra("extra_permission_key", HB1PermissionKeys.localizedKey(selection.selectedItems(deviceItems)))
        intent.putExtra("DEVICE_SERIAL_NO", device.serialNumber)
        startActivity(intent)
    }

    fun undoShare(sharee: UserSummary) {
        // Does nothing without a target serial. The undo is sent for the Home Base serial rather
        // than for individual devices.
        val targetSn = getTargetSerialNumber() ?: return
        DeviceShareCore.getInstance().batchUndoShare(
            sharee.userId,
            targetSn,
            ShareUndoCallback(this, sharee),
        )
    }
}
