/*
 * Annotation type kept at runtime that also carries a constant, typeLists, pointing at one shared
 * DeviceConnTypes. That object exposes two fixed integer lists, read through getTYPE_AP_CONN and
 * getTYPE_SLEEP_CONN.
 */
package app.theme;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import kotlin.collections.CollectionsKt;

@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceTypeConfig {

    final class DeviceConnTypes {
        static final DeviceConnTypes instance = new DeviceConnTypes();
        private static final List<Integer> apConnTypes = CollectionsKt.listOf(2013, 2002, 2003, 2005, 2011, 2022);
        /**
         * The codes 2002, 2011 and 2022 appear in both lists, so one code can match both checks.
         */
        private static final List<Integer> sleepConnTypes = CollectionsKt.listOf(2017, 2002, 2001, 2021, 2011, 2022, 2008);

        public final List<Integer> getTYPE_AP_CONN() {
            return apConnTypes;
        }

        public final List<Integer> getTYPE_SLEEP_CONN() {
            return sleepConnTypes;
        }
    }

    DeviceConnTypes typeLists = DeviceConnTypes.instance;
}
