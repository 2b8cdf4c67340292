/*
 * Serializable model of one selectable support question, holding its list position, display text,
 * device serial number, issue type string and checked state. Each constructor fills a different
 * subset of fields, and parse maps a stored type string back to an Issue.
 */
package com.ai.addxbind.devicebind.zendesk

import java.io.Serializable

class Question : Serializable {
    enum class Issue(var valueString: String) {
        WIFI("wifi_issue"),
        LIVE("live_issue"),
        MOTION("motion_issue"),
        BATTERY("battery_issue"),
        BINDING("wifi_issue_binding"),
        OTHERS("others");
    }

    var position =0
    var text = "other"
    var sn = ""
    /**
     * Defaults to WIFI's string, so parse on a Question whose type was never set returns WIFI.
     */
    var type = "wifi_issue"
    var isCheck :Boolean = false

    constructor()
    constructor( position:Int,text:String,isCheck:Boolean,type:String){
        this.position=position
        this.text=text
        this.isCheck=isCheck
        this.type = type
    }

    /**
     * Issue.BATTERY, for example, sets both type and text to "battery_issue", while position stays
     * 0 and isCheck false.
     */
    constructor( issue: Issue){
        this.type = issue.valueString
        this.text = issue.valueString
    }
    constructor( sn:String?){
        sn?.let {
            this.sn = it
        }
    }
    constructor( text:String,sn:String?){
        this.text = text
        sn?.let {
            this.sn = it
        }
    }
    companion object{
        // Unknown values fall back to OTHERS
        fun parse(str:String) : Issue{
            when(str){
                Issue.WIFI.valueString ->return  Issue.WIFI
                Issue.LIVE.valueString ->return  Issue.LIVE
                Issue.MOTION.valueString ->return  Issue.MOTION
                Issue.BATTERY.valueString ->return  Issue.BATTERY
                Issue.BINDING.valueString ->return  Issue.BINDING
            }
            // The string "others" also lands here, since OTHERS has no branch above.
            return Issue.OTHERS
        }
    }
}
