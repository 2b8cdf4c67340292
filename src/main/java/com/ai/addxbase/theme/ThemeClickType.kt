package com.ai.addxbase.theme

@Retention(AnnotationRetention.RUNTIME)
annotation class ThemeClickType {
    companion object {
        /**
         * Camera page actions use 208x.
         */
        const val TYPE_CAMERA_CHANGE_MODE = 2081
        const val TYPE_CAMERA_SHOW_LOCATION = 2082
        const val TYPE_CAMERA_NOT_DISTURB = 2083
        const val TYPE_CAMERA_ADD_DEVICE_ICON = 2084

        /**
         * Library actions use 206x. The JUMP_TO codes below use 10xx and 20xx.
         */
        const val TYPE_LIBRARY_DOWNLOAD = 2061
        const val TYPE_LIBRARY_DELETE = 2062
        /**
         * Receivers get these codes only as plain Ints, so every value must stay unique.
         */
        const val JUMP_TO_FEEDBACK = 1056
        const val JUMP_TO_CAMERA_MANAGER = 1001
        const val JUMP_TO_ADD_FRIEND_CAMERA = 1002 //add friend device
        const val JUMP_TO_APP_LANGUAGE = 1003
        const val JUMP_TO_LOCATION_MANAGER = 1004
        const val JUMP_TO_FAQ = 1006
        const val JUMP_TO_ABOUT = 1007 //about us
        const val JUMP_TO_ACCOUNT_MANAGER = 1008
        const val JUMP_TO_VIP = 1009
        const val JUMP_TO_ADD_NEW_CAMERA = 1010 //add new device
        const val JUMP_TO_ALEXA_MANAGER = 1011
        const val JUMP_TO_MOTION_DETECTION = 2001 //home -> motion detection
        const val JUMP_TO_NOTIFICATION = 2002 //home -> app message
        const val JUMP_TO_ACTIVITY_ZONE = 2003 //home -> event area
        const val JUMP_TO_SDCARD_VIDEO = 2004 //home -> video recore
        const val JUMP_TO_SLEEP_SETTINGS = 2005
        const val JUMP_TO_FIREBASE_INFO = 2006
        const val JUMP_TO_SDCARD_INFO = 2007 //home ->  sd storage
        const val JUMP_TO_LIGHT_SETTINGS = 2008 //home ->  light setting
        const val JUMP_TO_VOICE_SETTINGS = 2009 //home ->  sound setting
        const val JUMP_TO_HIGH_SETTINGS = 2010 // to settings(the last one options in the home settings)
        const val JUMP_TO_SHARE_TO = 2011 // to share
        const val JUMP_TO_DELETE_DEVICE = 2012 // to delete camera
        const val JUMP_TO_AI_ANALYSIS = 2013 // to intelligent analysis
        const val JUMP_TO_AI_ASSISTENT = 2014 // to ai assientent
        const val JUMP_TO_SHARE_ITEM = 2015 // 共享给
        const val JUMP_TO_MORE_SETTING_ITEM = 2016 // more item of the setting
        const val JUMP_TO_DOORBELL = 2017 // more item of the doorbell setting
        const val JUMP_TO_DEVICE_CALL = 2018 // more item of the dc setting
        const val JUMP_TO_RING_SETTING = 2019
        const val JUMP_TO_AUTO_ON = 2020
        const val JUMP_TO_VIDEO_SETTING = 2021
        const val JUMP_TO_INSTALL_BOOT = 2022 // 当前ap下的安装提示引导
        const val JUMP_TO_PAN_TILT_SETTING = 2023
        const val JUMP_TO_DEVICE_BASEINFO = 2051 //设备基础信息

        /**
         * ap特有的功能
         */
        val TYPE_AP_CONN = listOf(
            ThemeClickType.JUMP_TO_AI_ANALYSIS,
            ThemeClickType.JUMP_TO_NOTIFICATION,
            ThemeClickType.JUMP_TO_ACTIVITY_ZONE,
            ThemeClickType.JUMP_TO_SLEEP_SETTINGS,
            ThemeClickType.JUMP_TO_SHARE_TO
        )

        /**
         * sleep特有的功能
         */
        val TYPE_SLEEP_CONN = listOf(
            ThemeClickType.JUMP_TO_NOTIFICATION,
            ThemeClickType.JUMP_TO_MOTION_DETECTION,
            ThemeClickType.JUMP_TO_VIDEO_SETTING,
            ThemeClickType.JUMP_TO_SHARE_TO,
            ThemeClickType.JUMP_TO_INSTALL_BOOT
        )
    }
}
