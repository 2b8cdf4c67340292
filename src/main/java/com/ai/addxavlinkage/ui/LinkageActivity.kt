/*
 * Loads each voice platform's linkage data through MineViewModel and turns it into a status code
 * and a device list per platform. A loading dialog shows until the progress LiveData emits. On
 * success, card visibility and both platforms' results are set. Clicking a card opens
 * PlatformActivity with that platform's status, devices and key. An RxBus unbind event resets the
 * alexa status.
 */
package com.ai.addxavlinkage.ui

import android.content.Intent
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.belvovia.common.utils.ViewModelUtils
import com.ai.addx.model.DeviceBean
import com.ai.addxbase.mvvm.BaseToolBarActivity
import com.ai.addxbase.mvvm.MineViewModel
import com.ai.addxbase.mvvm.RxViewModel
import com.blankj.rxbus.RxBus
import com.example.addxavlinkage.R

class LinkageActivity : BaseToolBarActivity(), View.OnClickListener {
    private lateinit var mMineViewModel: MineViewModel
    /**
     * Status sent as STATUS: -1 before any result, 0 after an error, 1 when neither map has an
     * entry, 2 when entries exist but are empty; when devices are found it keeps its earlier
     * value.
     */
    private var alexaStatus = -1
    private var googleStatus = -1
    /**
     * Filled from both the linked and the firmware-unsupported lists; never cleared, so each
     * further success emission appends the devices again.
     */
    private val alexaDevices = arrayListOf<DeviceBean>()
    private val googleDevices = arrayListOf<DeviceBean>()

    override fun getLayoutId2() = R.layout.activity_linkage_settings

    override fun getToolBarTitle(): String {
        return getString(R.string.str_inter)
    }

    override fun initListener() {
        mMineViewModel = ViewModelUtils.get(MineViewModel::class.java, this)
        mMineViewModel.getSupportAlexaDevices()
        showLoadingDialog()
        // Every emission, LOADING included, dismisses the loading dialog.
        mMineViewModel.progress.observe(this) {
            dismissLoadingDialog()
            when (it.first) {
                RxViewModel.State.ERROR, RxViewModel.State.NET_ERROR -> {
                    alexaStatus = 0
                    googleStatus = 0
                }

                RxViewModel.State.LOADING -> Unit
                RxViewModel.State.SUCCESS -> {
                    // Only the alexa and googlehome keys toggle cards; other keys are ignored, and
                    // a card missing from the map keeps its layout visibility.
                    if (!it.second.platformDisplayControl.isNullOrEmpty()) {
                        it.second.platformDisplayControl!!.forEach { entry ->
                            if (entry.key == "alexa") {
                                findViewById<CardView>(R.id.cd_alexa).isVisible = entry.value
                            }
                            if (entry.key == "googlehome") {
                                findViewById<CardView>(R.id.cd_google_assistant).isVisible =
                                    entry.value
                            }
                        }
                    }
                    // Example: both alexa lists null gives 1; linked empty and unsupported null
                    // gives 2; a linked list with one device adds it to alexaDevices and leaves
                    // the status unchanged.
                    if (it.second.platformLinkedDevicesMap?.alexa == null && it.second.firmwareNotSupportDeviceInfoMap?.alexa == null) {
                        alexaStatus = 1
                    } else if ((it.second.platformLinkedDevicesMap?.alexa?.size ?: 0) < 1 && (it.second.firmwareNotSupportDeviceInfoMap?.alexa?.size ?: 0) < 1) {
                        alexaStatus = 2
                    } else {
                        it.second.platformLinkedDevicesMap?.alexa?.let { it1 ->
                            alexaDevices.addAll(it1)
                        }
                        it.second.firmwareNotSupportDeviceInfoMap?.alexa?.let { it1 ->
                            alexaDevices.addAll(it1)
                        }
                    }

                    // Same three-way rule as for alexa, applied to the googlehome lists.
                    if (it.second.platformLinkedDevicesMap?.googlehome == null && it.second.firmwareNotSupportDeviceInfoMap?.googlehome == null) {
                        googleStatus = 1
                    } else if ((it.second.platformLinkedDevicesMap?.googlehome?.size ?: 0) < 1 && (it.second.firmwareNotSupportDeviceInfoMap?.googlehome?.size ?: 0) < 1) {
                        googleStatus = 2
                    } else {
                        it.second.platformLinkedDevicesMap?.googlehome?.let { it1 ->
                            googleDevices.addAll(
                                it1
                            )
                        }
                        it.second.firmwareNotSupportDeviceInfoMap?.googlehome?.let { it1 ->
                            googleDevices.addAll(
                                it1
                            )
                        }
                    }

                }
            }
        }
    }

    override fun initObserver() {
        findViewById<CardView>(R.id.cd_alexa).setOnClickListener(this)
        findViewById<CardView>(R.id.cd_google_assistant).setOnClickListener(this)
        // The unbind event resets only alexaStatus to 1; googleStatus and both device lists stay
        // as they are.
        RxBus.getDefault()
            .subscribe(this, "EVENT_AVLINKAGE_UNBIND", object : RxBus.Callback<Any>() {
                override fun onEvent(o: Any?) {
                    alexaStatus = 1
                }
            })
    }

    override fun onClick(v: View?) {
        // A click from any other view still starts PlatformActivity, just without extras.
        val intent = Intent(getContext(), PlatformActivity::class.java)
        when (v?.id) {
            R.id.cd_alexa -> {
                intent.putExtra("STATUS", alexaStatus)
                intent.putExtra("SUPPORT_PLATFORM", alexaDevices)
                intent.putExtra("PLATFORM", "alexa")
            }

            R.id.cd_google_assistant -> {
                intent.putExtra("STATUS", googleStatus)
                intent.putExtra("SUPPORT_PLATFORM", googleDevices)
                intent.putExtra("PLATFORM", "googlehome")
            }
        }
        getContext().startActivity(intent)
    }
}
