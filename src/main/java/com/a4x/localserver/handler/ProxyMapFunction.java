/*
 * Adapts a Kotlin Function1 to java.util.function.Function by handing the stored transform and the
 * input to one of two static mappers on ProxyServerHandler.
 */
package com.a4x.localserver.handler;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class ProxyMapFunction implements Function {
    public final int kind;
    public final Function1 transform;

    public ProxyMapFunction(int i, Function1 function1) {
        this.kind = i;
        this.transform = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 0 goes to applyListMapper; any other value, for example 1 or 7, goes to
        // applyQueryListMapper.
        switch (kind) {
            case 0:
                return ProxyServerHandler.applyListMapper(transform, obj);
            default:
                return ProxyServerHandler.applyQueryListMapper(transform, obj);
        }
    }
}
