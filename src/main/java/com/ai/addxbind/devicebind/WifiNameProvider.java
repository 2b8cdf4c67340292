package com.ai.addxbind.devicebind;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import Callbacks2.ViewBuilderFunction;

public interface WifiNameProvider {

    /**
     * The completion gets a Boolean result of the authorization request.
     */
    void requestLocationAuthorizationIfNeeded(Function1<? super Boolean, Unit> completion);

    /**
     * The completion gets the name, a WifiResType and an extra map.
     */
    void getWifiName(ViewBuilderFunction<? super String, ? super WifiResType, ? super Map<String, ? extends Object>, Unit> completion);
}
