/*
 * Request that changes attributes of the device with this serial number; each Attribute in
 * modifiableAttributes pairs a name with a value of any type.
 */
package com.ai.addx.model.request;

import java.util.List;
import com.ai.addx.model.request.BaseEntry;

public class AttributesEntry extends BaseEntry {
    public String serialNumber;
    public List<Attribute> modifiableAttributes;

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public List<Attribute> getModifiableAttributes() {
        return modifiableAttributes;
    }

    public void setModifiableAttributes(List<Attribute> modifiableAttributes) {
        this.modifiableAttributes = modifiableAttributes;
    }

    /** One attribute to change: its name and the new value (a boolean, number or text). */
    public static class Attribute implements com.ai.addx.model.JsonBean {
        public String name;
        /**
         * Typed Object so one list can mix kinds of values; it keeps whatever runtime type it is
         * given, so Boolean.TRUE and the string "true" are different values.
         */
        public Object value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
