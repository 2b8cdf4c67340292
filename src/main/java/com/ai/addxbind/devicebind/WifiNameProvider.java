/*
 * Declares callback-based hooks to request location authorization and to fetch the Wi-Fi name with
 * a result type and extra data.
 */
package com.ai.addxbind.devicebind;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

public interface WifiNameProvider {

    void requestLocationAuthorizationIfNeeded(Function1<? super Boolean, Unit> completion);

    void getWifiName(Function3<? super String, ? super WifiResType, ? super Map<String, ? extends Object>, Unit> completion);
}
