/*
 * Collects network rows and lays them out in one item group. Each set method adds one new row
 * object of a fixed type. execute builds the group and appends each row's view, in set iteration
 * order, only when at least one row was added.
 */
package com.ai.addxsettings.manager

import android.app.Activity
import android.view.View
import com.ai.addxsettings.utils.getItemGroupUI

class NetworkSettingGroup : SettingItemAction {

    /**
     * Private, with no read accessor as the other groups have, so rows can only be added and
     * rendered.
     */
    private val commands = mutableSetOf<SettingItemAction>()

    override fun execute(activity: Activity) {
        if (commands.isNotEmpty()) {
            val view = loadUI(activity,null)
            commands.forEach { command -> view.addView(command.loadUI(activity,view)) }
        }
    }

    fun setWifi() {
        commands.add(NetworkConnectionItem())
    }

    fun setWiredMic() {
        commands.add(EthernetMacItem())
    }

    fun setPairedTo() {
        commands.add(DeviceAssociationItem())
    }

    fun setReplace() {
        commands.add(DeviceWifiCommand())
    }

    fun setIP() {
        commands.add(IpAddressSetting())
    }

    fun setMac() {
        commands.add(MacAddressSetting())
    }
    fun setConnectionType(){
        commands.add(ConnectionTypeCommand())
    }
    /**
     * This adds a different row type from setConnectionType, so calling both gives two
     * connection-type rows.
     */
    fun setHubConnectionType(){
        commands.add(EthernetConnectionTypeCommand())
    }

    override fun loadUI(activity: Activity, parent: View?)= activity.getItemGroupUI()

}
