/*
 * Turns a loosely typed map into a validated, immutable buffer policy and flattens it into named
 * numeric options. parse checks the version, three ratios and two sets of watermarks, with
 * Watermarks.parse validating each set, and returns null on any failure rather than partial data.
 * nativeOptions emits the ratios, both watermark sets, a fixed source value and the version. Every
 * field passes through the type checks in doubleValue, integerValue and mapValue.
 */
package tv.danmaku.ijk.media.player;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.TextFormatKt;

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

    /**
     * Four millisecond thresholds for one buffering phase. Instances come only from parse, so good
     * <= normal <= weak <= severe, and each lies in [100, maxMs].
     */
    static final class Watermarks {
        final int goodMs;
        final int normalMs;
        final int severeMs;
        final int weakMs;

        private Watermarks(int goodMs, int normalMs, int weakMs, int severeMs) {
            this.goodMs = goodMs;
            this.normalMs = normalMs;
            this.weakMs = weakMs;
            this.severeMs = severeMs;
        }

        /**
         * Each of the four marks must be a whole number of milliseconds in [100, maxMs] and must not
         * decrease from good to severe. With maxMs = 6000, the marks 200/500/1000/3000 are accepted,
         * while 500/200/... is rejected.
         */
        static Watermarks parse(Object obj, int maxMs) {
            // A value that is not a Map gives null. Any missing or non-integer key also gives
            // null, through the null check in withinRange.
            Map mapValue = IjkBufferPolicyConfig.mapValue(obj);
            if (mapValue == null) {
                return null;
            }
            Integer good = IjkBufferPolicyConfig.integerValue(mapValue.get("good"));
            Integer normal = IjkBufferPolicyConfig.integerValue(mapValue.get("normal"));
            Integer weak = IjkBufferPolicyConfig.integerValue(mapValue.get("weak"));
            Integer severe = IjkBufferPolicyConfig.integerValue(mapValue.get("severe"));
            if (!valid(good, normal, weak, severe, maxMs)) {
                return null;
            }
            return new Watermarks(good.intValue(), normal.intValue(), weak.intValue(), severe.intValue());
        }

        private static boolean valid(Integer good, Integer normal, Integer weak, Integer severe, int maxMs) {
            return withinRange(good, maxMs) && withinRange(normal, maxMs) && withinRange(weak, maxMs) && withinRange(severe, maxMs) && good.intValue() <= normal.intValue() && normal.intValue() <= weak.intValue() && weak.intValue() <= severe.intValue();
        }

        private static boolean withinRange(Integer mark, int maxMs) {
            return mark != null && mark.intValue() >= 100 && mark.intValue() <= maxMs;
        }

        /**
         * Writes the four marks under keys that share a prefix built from phase; a key of the same
         * name already in map is overwritten.
         */
        void addTo(Map<String, Number> map, String phase) {
            String prefix = TextFormatKt.concatThree("dynamic-buffer-", phase, "-");
            map.put(TextFormatKt.joinStrings(prefix, "good-ms"), Integer.valueOf(this.goodMs));
            map.put(prefix + "normal-ms", Integer.valueOf(this.normalMs));
            map.put(prefix + "weak-ms", Integer.valueOf(this.weakMs));
            map.put(prefix + "severe-ms", Integer.valueOf(this.severeMs));
        }

        /**
         * Compares mark by mark, so each mark must be no greater than its counterpart; startup
         * good 300 against rebuffer good 200 fails even if the other three marks pass.
         */
        boolean atMost(Watermarks watermarks) {
            return this.goodMs <= watermarks.goodMs && this.normalMs <= watermarks.normalMs && this.weakMs <= watermarks.weakMs && this.severeMs <= watermarks.severeMs;
        }
    }

    private IjkBufferPolicyConfig(int version, double goodRatio, double normalRatio, double weakRatio, Watermarks startup, Watermarks rebuffer) {
        this.version = version;
        this.goodRatio = goodRatio;
        this.normalRatio = normalRatio;
        this.weakRatio = weakRatio;
        this.startup = startup;
        this.rebuffer = rebuffer;
    }

    /**
     * Any CharSequence is rejected outright, so the string "150" gives null while Integer 150
     * gives 150.0. Other non-Number objects are parsed from toString, and NaN or infinite results
     * give null.
     */
    private static Double doubleValue(Object obj) {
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
        // Accepts only whole, non-negative values up to Integer.MAX_VALUE: 150.0 becomes 150,
        // while 150.5 fails the rint check, -1 fails the sign check and 3.0E9 fails the upper
        // bound.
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
        // A null or empty map gives null, and the version must be exactly 1, so version 2 is
        // rejected even when everything else is valid.
        if (map != null && !map.isEmpty()) {
            Integer versionValue = integerValue(map.get("version"));
            Map ratioMap = mapValue(map.get("ratio"));
            // Startup marks are capped at 6000 ms and rebuffer marks at 15000 ms.
            Watermarks startupMarks = Watermarks.parse(map.get("startup_ms"), 6000);
            Watermarks rebufferMarks = Watermarks.parse(map.get("rebuffer_ms"), 15000);
            if (versionValue != null && versionValue.intValue() == 1 && ratioMap != null && startupMarks != null && rebufferMarks != null) {
                Double good = doubleValue(ratioMap.get("good"));
                Double normal = doubleValue(ratioMap.get("normal"));
                Double weak = doubleValue(ratioMap.get("weak"));
                // Ratios must be strictly decreasing and above zero: good 1.5, normal 1.0, weak
                // 0.5 pass, but 1.0, 1.0, 0.5 fail. Startup marks must also not exceed the
                // rebuffer marks.
                if (ratiosValid(good, normal, weak) && startupMarks.atMost(rebufferMarks)) {
                    return new IjkBufferPolicyConfig(versionValue.intValue(), good.doubleValue(), normal.doubleValue(), weak.doubleValue(), startupMarks, rebufferMarks);
                }
            }
        }
        return null;
    }

    private static boolean ratiosValid(Double d, Double d2, Double d3) {
        return d != null && d2 != null && d3 != null && d3.doubleValue() > 0.0d && d.doubleValue() > d2.doubleValue() && d2.doubleValue() > d3.doubleValue();
    }

    /**
     * Builds a new LinkedHashMap on each call, so keys come out in insertion order: three ratios,
     * startup marks, rebuffer marks, then a policy source fixed at 1 and the version.
     */
    Map<String, Number> nativeOptions() {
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
