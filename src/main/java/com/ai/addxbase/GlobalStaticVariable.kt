/*
 * Holds process-wide state and lookup helpers for detection tags, locations, option labels and the
 * device bind type. Tag lookups ask the nullable, reassignable `bridge` first. They fall back to
 * built-in tables when `bridge` is null or returns null. The location, time and percent option
 * builders resolve their strings through `BaseCoreSwap` and build a new collection on every call.
 * `deviceBindType` is private, and the only way to write it is `setDeviceBindType`, which
 * normalises the input.
 */
package com.ai.addxbase

import android.content.Context
import app.theme.GlobalResProviderBase
import com.belvovia.common.utils.ColorUtils
import com.ai.addx.model.LocationBean
import com.ai.addxbase.util.LocationUtils
import kotlin.collections.listOf

/**
 * Nullable and mutable. Every `bridge?.` call below quietly uses the local fallback while it is
 * null.
 */
var bridge: GlobalResProviderBase? = GlobalResProviderBase.create()

/**
 * Returns six locations in a fixed order. Only front_door has `isSelect` set, from `isfront`; the
 * others keep LocationBean's default.
 */
fun getBindLocalLocation(isfront: Boolean):ArrayList<LocationBean> {
    val list = arrayListOf<LocationBean>()
    list.add(LocationBean(BaseCoreSwap.resConfig(R.string.livingroom).config()))
    list.add(LocationBean(BaseCoreSwap.resConfig(R.string.front_door).config()).apply {
        isSelect = isfront
    })
    list.add(LocationBean(BaseCoreSwap.resConfig(R.string.garden).config()))
    list.add(LocationBean(BaseCoreSwap.resConfig(R.string.office).config()))
    list.add(LocationBean(BaseCoreSwap.resConfig(R.string.back_door).config()))
    list.add(LocationBean(BaseCoreSwap.resConfig(R.string.garage).config()))
    return list
}

/**
 * Built once, on first access. Whatever `bridge` returns at that moment, or the 18-entry fallback,
 * is kept even if `bridge` changes later. In the fallback, each key equals the third TagInfo
 * argument, and `short_summary` uses 0 as its string id.
 */
val tagInfos : HashMap<String,TagInfo> by lazy {
    bridge?.getAllTagInfos() ?: hashMapOf("vehicle" to TagInfo(R.string.ai_car, R.mipmap.library_vehicle,"vehicle"),
        "vehicle_enter" to TagInfo(R.string.vehicle_approaching, R.mipmap.library_vehicle,"vehicle_enter"),
        "vehicle_out" to TagInfo(R.string.vehicle_leaving, R.mipmap.library_vehicle,"vehicle_out"),
        "vehicle_held_up" to TagInfo(R.string.vehicle_parked, R.mipmap.library_vehicle,"vehicle_held_up"),
        "pet" to TagInfo(R.string.ai_pet, R.mipmap.library_pet,"pet"),
        "person" to TagInfo(R.string.notification_detection_people, R.mipmap.library_person,"person"),
        "package" to TagInfo(R.string.package_tag, R.mipmap.library_package,"package"),
        "package_drop_off" to TagInfo(R.string.package_down, R.mipmap.library_down,"package_drop_off"),
        "package_pick_up" to TagInfo(R.string.package_up, R.mipmap.library_up,"package_pick_up"),
        "package_exist" to TagInfo(R.string.package_detained, R.mipmap.library_stay,"package_exist"),
        "DEVICE_CALL" to TagInfo(R.string.library_sign, R.mipmap.library_call,"DEVICE_CALL"),
        "DOORBELL_PRESS" to TagInfo(R.string.setting_db_ring, R.mipmap.library_doorbell,"DOORBELL_PRESS"),
        "DOORBELL_REMOVE" to TagInfo(R.string.setting_db_remove, R.mipmap.library_dismantle,"DOORBELL_REMOVE" ),
        "other" to TagInfo(R.string.other, R.mipmap.library_more,"other"),
        "bird" to TagInfo(R.string.bird, R.drawable.library_birds,"bird"),
        "nuisance_animal" to TagInfo(R.string.ai_nuisance_animal, R.mipmap.library_nuisance_animals,"nuisance_animal"),
        "short_summary" to TagInfo(0, R.drawable.ic_smart_push_plus,"short_summary"),
        "cross_camera" to TagInfo(R.string.cross_camera, R.mipmap.library_cross_camera,"cross_camera"))

}
/**
 * Whether the Zendesk chat server is supported, once known; null (unknown) again after a language
 * change.
 */
var supportZendeskChatServer: Boolean? = null

/**
 * Starts as `CG0` and stays that way until `setDeviceBindType` is called.
 */
private var deviceBindType:String = "CG0"

fun setDeviceBindType(value: String) {
    // Maps legacy or alias codes to canonical ones: G0 becomes CG0, G1 becomes CG1, B0 becomes
    // CB0, and B2 and CB2 both become CB1. Any unrecognised value resets the type to CG0 rather
    // than keeping the previous one.
    deviceBindType = when (value) {
        "G0" -> "CG0"
        "G1" -> "CG1"
        "CG0" -> "CG0"
        "CG1" -> "CG1"
        "CG2" -> "CG2"
        "CS0" -> "CS0"
        "CK0" -> "CK0"
        "B0","CB0" -> "CB0" //CB0
        "B2", "CB1", "CB2" -> "CB1" //CB1 CB2
        else -> "CG0" // 默认值
    }
}

/**
 * Returns the normalised value, never the raw input given to the setter.
 */
fun getDeviceBindType() : String{
    return deviceBindType
}

fun parseVipName(context: Context, name: String?, second: String?): String {
    // An empty name is treated like null. For example, name "Pro" returns "Pro". Name null with
    // second null returns the app name followed by one space, because the suffix falls back to "".
    val name1 = if (name.isNullOrEmpty()) null else name
    return name1 ?: (com.ai.guard.taltelor.utils.AppUtils.getAppName() + " " +  (second?.let { GlobalSwap.stringValue(it, context) } ?: ""))
}

fun getTagImageByTag(first:String?):Int{
    // A non-null bridge answer wins. Otherwise null or unlisted tags, including "other", get
    // `library_tag_unknown`, whereas `tagInfos` gives "other" the `library_more` icon.
    return bridge?.getTagImageByTag(first) ?: when(first) {
        "vehicle_enter" -> R.mipmap.library_vehicle // 车辆进入
        "vehicle_out" -> R.mipmap.library_vehicle // 车辆离开
        "vehicle_held_up" -> R.mipmap.library_vehicle // 车辆停靠
        "vehicle" -> R.mipmap.library_vehicle // 车辆
        "DOORBELL_PRESS" -> R.mipmap.library_doorbell  // 门铃
        "DEVICE_CALL" -> R.mipmap.library_call // 设备呼叫
        "DOORBELL_REMOVE" -> R.mipmap.library_dismantle  // 门铃拆卸
        "nuisance_animal" -> R.mipmap.library_nuisance_animals // 有害动物
        "pet" -> R.mipmap.library_pet // 宠物
        "bird" -> R.drawable.library_birds   // 鸟
        "cross_camera" -> R.mipmap.library_cross_camera   // 跨摄
        "package" -> R.mipmap.library_package // 包裹
        "package_drop_off" -> R.mipmap.library_down // 包裹放置预告
        "package_pick_up" -> R.mipmap.library_up // 包裹取件
        "package_exist" -> R.mipmap.library_stay // 包裹停留
        "short_summary" -> R.drawable.ic_smart_push_plus
        "person" -> R.mipmap.library_person // 人类
        else -> R.mipmap.library_tag_unknown
    }
}

    /**
     * 将文本中的主题色占位符替换为实际颜色值
     */
    fun replaceInternalStringOrColors(context: Context,intput: String):String{
        // Checks for the placeholder before reading the theme colour, so input without it costs no
        // resource lookup. `replace` swaps every occurrence for "#" plus the colour's hex string.
        if (intput.contains("%THEME_COLOR%")){
            val color = context.resources.getColor(R.color.theme_color)
            return intput.replace("%THEME_COLOR%","#" + ColorUtils.toHexString(color, false))
        }
        return intput
    }
fun getSubDetectionEventType(value: String?): List<String> {
    // Expands a parent detection type into its sub-event types. Vehicle and package expand into
    // three sub-types, bird into three others, and the remaining listed types each into one "_any"
    // type. Null or an unknown type gives an empty list.
    return when (value) {
        "vehicle" -> listOf("vehicle_enter", "vehicle_out", "vehicle_held_up") // 车辆
        "pet" -> listOf("pet_any") // 宠物
        "bird" -> listOf("bird_any", "bird_new", "bird_off") // 鸟
        "package" -> listOf("package_drop_off", "package_pick_up", "package_exist") // 包裹
        "person" -> listOf("person_any") // 人
        "other" -> listOf("other_any") // 其它
        "nuisance_animal" -> listOf("nuisance_animal_any") // 有害动物
        else -> emptyList() // 默认为空
    }
}



/**
 * Maps seven option values (10, 15, 20, 30, 60, 180, 300) to display text. A value that is not a
 * key has no entry, so callers get null from `get`.
 */
fun timeVisibleText(): HashMap<Int, String> {
    return hashMapOf(
        10 to BaseCoreSwap.resConfig(R.string.cool_down_time_interval_time_10).config(),
        15 to BaseCoreSwap.resConfig(R.string.video_duration_15).config(),
        20 to BaseCoreSwap.resConfig(R.string.video_duration_20).config(),
        30 to BaseCoreSwap.resConfig(R.string.cool_down_time_interval_time_30).config(),
        60 to BaseCoreSwap.resConfig(R.string.cool_down_time_interval_time_60).config(),
        180 to BaseCoreSwap.resConfig(R.string.cool_down_time_interval_time_180).config(),
        300 to BaseCoreSwap.resConfig(R.string.cool_down_time_interval_time_300).config()
    )
}

/**
 * Only 25, 50, 75 and 100 have text; any other percentage returns null from `get`.
 */
fun percentVisibleText(): HashMap<Int, String> {
    return hashMapOf(
        25 to BaseCoreSwap.resConfig(R.string.set_autopoweron_charge_level1).config(),
        50 to BaseCoreSwap.resConfig(R.string.set_autopoweron_charge_level2).config(),
        75 to BaseCoreSwap.resConfig(R.string.set_autopoweron_charge_level3).config(),
        100 to BaseCoreSwap.resConfig(R.string.set_autopoweron_charge_level4).config()
    )
}
/**
 * 返回参数tierId对应的文字信息，没有则返回空字符串
 * 参数tierId ：
 * 鸟用户定制包：b
 */
fun vipTierId2String(level:Int?,tierId:String? = null): String {
    // `level` is not used. Only `tierId` "b" yields text, and null or any other id returns "".
    return if (tierId == "b") BaseCoreSwap.string(R.string.awareness_bird_fans) else ""
}
