/*
 * Defines two work modes tied to integer values, cloud as 1 and local as 0, with a reverse lookup
 * that scans the constants, so parseValue(1) gives IOT_CLOUD and parseValue(2) gives null.
 */
package com.ai.addxbase.matter

enum class WorkMode(var modeValue: Int) {
    IOT_CLOUD(1), IOT_LOCAL(0);



    companion object {
        //根据 modeValue 查找对应的模式，找不到返回 null
        fun parseValue(integer: Int?): WorkMode? {
            if (integer == null) {
                return null
            }
            for (type: WorkMode in WorkMode.values()) {
                if (type.modeValue == integer) {
                    return type
                }
            }
            return null
        }
    }
}
