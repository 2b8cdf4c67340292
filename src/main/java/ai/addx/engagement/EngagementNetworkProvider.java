/*
 * Lets a host supply its own transport: post sends a payload to a path and reports back through
 * two callbacks.
 */
package ai.addx.engagement;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Network provider for custom transport implementations.
 */
public interface EngagementNetworkProvider {
    void post(String path, Map<String, ? extends Object> payload, Function1<? super byte[], Unit> onResponse, Function1<? super Throwable, Unit> onError);
}
