/*
 * Carries a person-detection setting for one device serial and user, plus a nested options object
 * that groups event object names by category for JSON binding.
 */
package com.ai.addx.model.request;

import com.ai.addx.model.JsonBean;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PersonDetectEntry extends BaseEntry {
    public String serialNumber;
    public int personDetect;
    public int userId;
    /**
     * Both includeBird fields start true, so they stay true unless a caller clears them.
     */
    public boolean includeBird = true;
    public boolean filterByAiAnalyze;

    public static class PersonDetectOptions implements JsonBean {
        public boolean includeBird = true;
        public String serialNumber;
        public int userId;

        public EventObjectTypes eventObjectType;

        public static class EventObjectTypes implements JsonBean {
            public List<String> bird;

            /**
             * The fastjson annotation binds this field to the snake_case JSON key, so the Java
             * name differs from the key on the wire.
             */
            @JSONField(name = "nuisance_animal")
            public List<String> nuisanceAnimal;

            public List<String> other;

            /**
             * Bound to the JSON key "package", which is a Java keyword and cannot be used as a
             * field name.
             */
            @JSONField(name = "package")
            public List<String> packageContent;

            public List<String> person;

            public List<String> pet;

            public List<String> vehicle;
        }
    }
}
