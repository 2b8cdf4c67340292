/*
 * Adapter that casts its input to String and passes it to IDLSerializer's string-to-JSON
 * conversion.
 */
package org.minotec;

import com.norsaro.idl.IDLSerializer;

import java.util.function.Function;

public final class StringToJsonFunction implements Function {
    @Override
    public final Object apply(Object value) {
        return IDLSerializer.FromValueToJson_stdstring((String) value);
    }
}
