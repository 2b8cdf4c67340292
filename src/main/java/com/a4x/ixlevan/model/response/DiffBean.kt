/*
 * Serializable holder of a title and a value with protection and VIP variants; typeText() is true
 * only when type equals "text".
 */
package com.a4x.ixlevan.model.response

import java.io.Serializable

class DiffBean:Serializable {

    var title:String? = null
    var type:String? = null
    var value:String? = null
    var protectionValue:String? = null
    var vipValue:String? = null

    fun typeText():Boolean{
        return "text" == type
    }
}
