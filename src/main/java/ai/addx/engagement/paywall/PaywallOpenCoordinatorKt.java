/*
 * Two overloads add a string or an Integer to a JSON object builder as a primitive. When the value
 * is null, the key is left out entirely instead of being written as JSON null.
 */
package ai.addx.engagement.paywall;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class PaywallOpenCoordinatorKt {
    public static final void putIfNotNull(JsonObjectBuilder builder, String key, String value) {
        if (value != null) {
            builder.put(key, JsonElementKt.JsonPrimitive(value));
        }
    }

    public static final void putIfNotNull(JsonObjectBuilder builder, String key, Integer value) {
        if (value != null) {
            builder.put(key, JsonElementKt.JsonPrimitive(value));
        }
    }
}
