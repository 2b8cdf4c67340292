package tv.danmaku.ijk.media.player;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TextFormatKt;

/**
 * Immutable buffer policy that exists only after parse has validated every field. It is handed on
 * as a flat map of native option values.
 */
final class IjkBufferPolicyConfig {
    private static final int MIN_WATERMARK_MS = 100;
    private static final int REBUFFER_MAX_MS = 15000;
    private static final int STARTUP_MAX_MS = 6000;
    private static final int SUPPORTED_VERSION = 1;
    final double goodRatio;
    final double normalRatio;
    final Watermarks rebuffer;
    final Watermarks startup;
    final double weakRatio;
    final int version;

    static final class Watermarks {
        final int goodMs;
        final int normalMs;
        final int severeMs;
        final int weakMs;

        private Watermarks(int i, int i2, int i3, int i4) {
            this.goodMs = i;
            this.normalMs = i2;
            this.weakMs = i3;
            this.severeMs = i4;
        }

        /**
         * Each of the four marks must be a whole number of milliseconds in [100, i] and must not
         * decrease from good to severe. With i = 6000, the marks 200/500/1000/3000 are accepted,
         * while 500/200/... is rejected.
         */
        static Watermarks parse(Object obj, int i) {
            Map mapValue = IjkBufferPolicyConfig.mapValue(obj);
            if (mapValue == null) {
                return null;
            }
            Integer integerValue = IjkBufferPolicyConfig.integerValue(mapValue.get("good"));
            Integer integerValue2 = IjkBufferPolicyConfig.integerValue(mapValue.get("normal"));
            Integer integerValue3 = IjkBufferPolicyConfig.integerValue(mapValue.get("weak"));
            Integer integerValue4 = IjkBufferPolicyConfig.integerValue(mapValue.get("severe"));
            if (!valid(integerValue, integerValue2, integerValue3, integerValue4, i)) {
                return null;
            }
            return new Watermarks(integerValue.intValue(), integerValue2.intValue(), integerValue3.intValue(), integerValue4.intValue());
        }

        private static boolean valid(Integer num, Integer num2, Integer num3, Integer num4, int i) {
            return withinRange(num, i) && withinRange(num2, i) && withinRange(num3, i) && withinRange(num4, i) && num.intValue() <= num2.intValue() && num2.intValue() <= num3.intValue() && num3.intValue() <= num4.intValue();
        }

        private static boolean withinRange(Integer num, int i) {
            return num != null && num.intValue() >= 100 && num.intValue() <= i;
        }

        void addTo(Map<String, Number> map, String str) {
            String prefix = TextFormatKt.concatThree("dynamic-buffer-", str, "-");
            map.put(TextFormatKt.joinStrings(prefix, "good-ms"), Integer.valueOf(this.goodMs));
            map.put(prefix + "normal-ms", Integer.valueOf(this.normalMs));
            map.put(prefix + "weak-ms", Integer.valueOf(this.weakMs));
            map.put(prefix + "severe-ms", Integer.valueOf(this.severeMs));
        }

        /**
         * Every startup mark must be no greater than the matching rebuffer mark.
         */
        boolean atMost(Watermarks watermarks) {
            return this.goodMs <= watermarks.goodMs && this.normalMs <= watermarks.normalMs && this.weakMs <= watermarks.weakMs && this.severeMs <= watermarks.severeMs;
        }
    }

    private IjkBufferPolicyConfig(int i, double d, double d2, double d3, Watermarks watermarks, Watermarks watermarks2) {
        this.version = i;
        this.goodRatio = d;
        this.normalRatio = d2;
        this.weakRatio = d3;
        this.startup = watermarks;
        this.rebuffer = watermarks2;
    }

    private static Double doubleValue(Object obj) {
        // CharSequence values are rejected, so "1.5" given as a string never parses. NaN and
        // infinities also give null.
        if (obj != null && !(obj instanceof CharSequence)) {
            try {
                double doubleValue = obj instanceof Number ? ((Number) obj).doubleValue() : Double.parseDouble(obj.toString());
                if (Double.isFinite(doubleValue)) {
                    return Double.valueOf(doubleValue);
                }
                return null;
            } catch (NumberFormatException unused) {
            }
        }
        return null;
    }

    private static Integer integerValue(Object obj) {
        Double doubleValue = doubleValue(obj);
        // Accepts only non-negative whole numbers up to Integer.MAX_VALUE: 3.0 gives 3, while 2.5
        // or -1 give null.
        if (doubleValue == null || doubleValue.doubleValue() < 0.0d || doubleValue.doubleValue() != Math.rint(doubleValue.doubleValue()) || doubleValue.doubleValue() > 2.147483647E9d) {
            return null;
        }
        return Integer.valueOf(doubleValue.intValue());
    }

    private static Map<?, ?> mapValue(Object obj) {
        if (obj instanceof Map) {
            return (Map) obj;
        }
        return null;
    }

    // Returns null unless every value is present and consistent.
    static IjkBufferPolicyConfig parse(Map<?, ?> map) {
        if (map != null && !map.isEmpty()) {
            Integer versionValue = integerValue(map.get("version"));
            Map ratioMap = mapValue(map.get("ratio"));
            Watermarks startupMarks = Watermarks.parse(map.get("startup_ms"), 6000);
            Watermarks rebufferMarks = Watermarks.parse(map.get("rebuffer_ms"), 15000);
            if (versionValue != null && versionValue.intValue() == 1 && ratioMap != null && startupMarks != null && rebufferMarks != null) {
                Double good = doubleValue(ratioMap.get("good"));
                Double normal = doubleValue(ratioMap.get("normal"));
                Double weak = doubleValue(ratioMap.get("weak"));
                if (ratiosValid(good, normal, weak) && startupMarks.atMost(rebufferMarks)) {
                    return new IjkBufferPolicyConfig(versionValue.intValue(), good.doubleValue(), normal.doubleValue(), weak.doubleValue(), startupMarks, rebufferMarks);
                }
            }
        }
        return null;
    }

    private static boolean ratiosValid(Double d, Double d2, Double d3) {
        // Ratios must be strictly decreasing and weak must be positive; there is no upper bound.
        // For example, 1.5/1.0/0.5 is valid and 1.0/1.0/0.5 is not.
        return d != null && d2 != null && d3 != null && d3.doubleValue() > 0.0d && d.doubleValue() > d2.doubleValue() && d2.doubleValue() > d3.doubleValue();
    }

    Map<String, Number> nativeOptions() {
        // LinkedHashMap keeps insertion order: ratios, then startup and rebuffer marks, then
        // source and version.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("dynamic-buffer-good-ratio", Double.valueOf(this.goodRatio));
        linkedHashMap.put("dynamic-buffer-normal-ratio", Double.valueOf(this.normalRatio));
        linkedHashMap.put("dynamic-buffer-weak-ratio", Double.valueOf(this.weakRatio));
        this.startup.addTo(linkedHashMap, "startup");
        this.rebuffer.addTo(linkedHashMap, "rebuffer");
        linkedHashMap.put("dynamic-buffer-policy-source", Integer.valueOf(1));
        linkedHashMap.put("dynamic-buffer-policy-version", Integer.valueOf(this.version));
        return linkedHashMap;
    }
}
