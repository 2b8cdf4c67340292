package com.ai.addxbase.bluetooth

/** The security of a Wi-Fi network, read from its scan capabilities. */
enum class WifiCapability {
    WIFI_CIPHER_WEP,
    WIFI_CIPHER_WPA,
    WIFI_CIPHER_NO_PASS
}
