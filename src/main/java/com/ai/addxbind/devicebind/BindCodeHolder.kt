/*
 * Singleton holding the mutable state of a device bind flow: the bind codes, pre-bind info, the
 * commission and thread config, the bind type, session and source, and the list of devices bound
 * so far. Callers read and write the fields directly. resetBindCode clears only sBindCode and
 * sBindCodeLocal.
 */
package com.ai.addxbind.devicebind

import com.ai.addx.model.DeviceBean
import com.ai.addxbind.devicebind.model.BindDeviceModel
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import belvivo.DeviceConfig
import app.network.thread.ThreadConfigInfo

/**
 * 绑定的临时变量
 */
object BindCodeHolder {
    var sBindCode: String = ""

    var mMatterCommissionInfo: DeviceConfig? = null

    var sBindCodeLocal: String = ""

    var bindDeviceInfo: BindDeviceModel? = null//预绑定信息

    var mIsPreBindDevice = false //是否是预绑定设备
    fun resetBindCode() {
        sBindCode = ""
        sBindCodeLocal = ""
    }

    var threadConfigInfo: ThreadConfigInfo? = null

    var bindDeviceList: MutableList<DeviceBean> = ArrayList()//绑定成功设备列表

    /**
     * 绑定类型
     */
    var bindType: BindType = BindType.UNKNOWN

    var bindSession = ""

    var bindCodeLocal = ""
    /**
     * 当前绑定成功的设备sn
     */
    var bindUserSn = ""

    var bindFrom: String = "bind"

    /**
     * 绑定成功的设备统计
     */
    fun addOrUpdateDevice(deviceBean: DeviceBean) {

        // Only the first entry with the same userSn is removed, so a re-bound device is stored
        // once and moves to the end of the list.
        bindDeviceList.firstOrNull { it.userSn == deviceBean.userSn }?.let {
            bindDeviceList.remove(it)
        }

        bindDeviceList.add(deviceBean)
    }

    fun mapToDeviceBean(map: Map<String, Any?>): DeviceBean? {
        try {
            // Serializes the map to JSON and parses that text back into a DeviceBean. Any parse or
            // mapping exception is printed and the method returns null.
            val jsonString = JSON.toJSONString(map)
            return JSON.parseObject(jsonString, DeviceBean::class.java)
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
