/*
 * Keys functor names to handlers that take an IDLUtil and a parameter map; removeFunctor forwards
 * the map's "functorId" string to FunctorRegistry.Remove.
 */
package org.minotec;

import com.norsaro.idl.FunctorRegistry;

import java.util.HashMap;
import java.util.Map;

class IDLUtilFunctorMap extends HashMap<String, java.util.function.BiConsumer<IDLUtil, Map<String, Object>>> {

    private static void removeFunctorImpl(IDLUtil target, Map<String, Object> param) {
        target.getClass();  // null check
        // If the key is absent, null reaches Remove; if the value is not a String, the cast throws
        // ClassCastException.
        FunctorRegistry.Remove((String)param.get("functorId"));
    }

    public static void removeFunctor(IDLUtil target, Map<String, Object> param) {
        removeFunctorImpl(target, param);
    }

    IDLUtilFunctorMap() {
        this.put("UnrefFunctor_", new IndexedBiConsumer(1));
    }
}
