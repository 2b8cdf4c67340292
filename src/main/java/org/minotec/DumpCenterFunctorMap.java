/*
 * Maps a functor name to a handler that takes a DumpCenter and a parameter map; removeFunctor
 * reads the "functorId" entry and hands it to FunctorRegistry.Remove.
 */
package org.minotec;

import com.norsaro.idl.FunctorRegistry;

import java.util.HashMap;
import java.util.Map;

class DumpCenterFunctorMap extends HashMap<String, java.util.function.BiConsumer<DumpCenter, Map<String, Object>>> {

    private static void removeFunctorImpl(DumpCenter target, Map<String, Object> param) {
        target.getClass();  // null check
        // A missing "functorId" key passes null on, and a non-String value throws
        // ClassCastException at this cast.
        FunctorRegistry.Remove((String)param.get("functorId"));
    }

    public static void removeFunctor(DumpCenter target, Map<String, Object> param) {
        removeFunctorImpl(target, param);
    }

    DumpCenterFunctorMap() {
        this.put("UnrefFunctor_", new IndexedBiConsumer(0));
    }
}
