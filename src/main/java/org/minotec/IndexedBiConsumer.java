/*
 * Maps a fixed index to one of four static removeFunctor calls, casting the target to that class
 * and the parameter to Map.
 */
package org.minotec;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Dispatches to one fixed target method, selected by the index given at construction.
 */
public final class IndexedBiConsumer implements BiConsumer {
	public final int index;

	public IndexedBiConsumer(int index) {

		this.index = index;
	}

	@Override
	public final void accept(Object target, Object param) {
		// Any index other than 0, 1 or 2, including negative ones, goes to the LuaEmbedding call.
		// A target of the wrong type throws ClassCastException.
		switch (index) {
		case 0:
			DumpCenterFunctorMap.removeFunctor((DumpCenter) target, (Map) param);
			break;
		case 1:
			IDLUtilFunctorMap.removeFunctor((IDLUtil) target, (Map) param);
			break;
		case 2:
			IniSettingsFunctorMap.removeFunctor((IniSettings) target, (Map) param);
			break;
		default:
			LuaEmbeddingFunctorMap.removeFunctor((LuaEmbedding) target, (Map) param);
			break;
		}
	}
}
