// Stand-in for the Zendesk SDK's CustomField.
package zendesk.support;

import java.io.Serializable;

public class CustomField implements Serializable {
    private final Long id;
    private final Object value;

    public CustomField(Long id, Object value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }

    /** The value as text (null where the field has none). */
    public String getValueString() {
        return value == null ? null : String.valueOf(value);
    }
}
