package com.ai.addxbase.a4xcache

import java.io.Serializable

class JavaSerializationCacheSerializer {

    /** Serializable holder of a cached value and its expiry time. */
    private class SerializableCacheWrapper(
        val value: Serializable,
        val expireAt: Long?,
    ) : Serializable {

        companion object {
            /**
             * Fixed, so stored bytes still deserialize after compatible changes to this class.
             */
            private const val serialVersionUID = 1L
        }
    }
}
