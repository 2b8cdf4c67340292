package taltelor.engagement

import com.ai.addx.model.DeviceBean

fun eligibleEngagementSlots(bean: DeviceBean): Set<String> {
    val slots = linkedSetOf<String>()
    val isAdmin = bean.isAdmin()
    val is4GDevice = bean.is4GDevice()
    // A null supportBirdVip counts as unsupported, so it does not block the badge.
    val supportBirdVip = bean.supportBirdVip == true
    // The badge is offered only to admins of non-4G devices without bird VIP support.
    if (isAdmin && !is4GDevice && !supportBirdVip) {
        slots.add("home_page_device_badge")
    }
    return slots
}
