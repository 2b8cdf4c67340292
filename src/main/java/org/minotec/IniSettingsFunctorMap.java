/*
 * Holds named handlers that take an IniSettings and a parameter map; removeFunctor passes the
 * "functorId" entry of that map to FunctorRegistry.Remove.
 */
package org.minotec;

import com.norsaro.idl.FunctorRegistry;

import java.util.HashMap;
import java.util.Map;

class IniSettingsFunctorMap extends HashMap<String, java.util.function.BiConsumer<IniSettings, Map<String, Object>>> {

    private static void removeFunctorImpl(IniSettings target, Map<String, Object> param) {
        target.getClass();  // null check
        // An absent "functorId" passes null to Remove, and a value of another type throws
        // ClassCastException here.
        FunctorRegistry.Remove((String)param.get("functorId"));
    }

    public static void removeFunctor(IniSettings target, Map<String, Object> param) {
        removeFunctorImpl(target, param);
    }

    IniSettingsFunctorMap() {
        this.put("UnrefFunctor_", new IndexedBiConsumer(2));
    }
}
