/*
 * Maps functor names to handlers that take a LuaEmbedding and a parameter map; removeFunctor takes
 * the "functorId" string from that map and passes it to FunctorRegistry.Remove.
 */
package org.minotec;

import com.norsaro.idl.FunctorRegistry;

import java.util.HashMap;
import java.util.Map;

class LuaEmbeddingFunctorMap extends HashMap<String, java.util.function.BiConsumer<LuaEmbedding, Map<String, Object>>> {

    private static void removeFunctorImpl(LuaEmbedding target, Map<String, Object> param) {
        target.getClass();  // null check
        // A missing key hands null to Remove; a value that is not a String throws
        // ClassCastException at the cast.
        FunctorRegistry.Remove((String)param.get("functorId"));
    }

    public static void removeFunctor(LuaEmbedding target, Map<String, Object> param) {
        removeFunctorImpl(target, param);
    }

    LuaEmbeddingFunctorMap() {
        this.put("UnrefFunctor_", new IndexedBiConsumer(3));
    }
}
