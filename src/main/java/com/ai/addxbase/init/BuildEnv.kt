/*
 * Maps environment names to BuildEnv constants and picks the current one from the test environment
 * stored in NodePreferences, using PROD when that stored value is empty.
 */
package com.ai.addxbase.init

import android.content.Context
import com.ai.addxnet.NodePreferences

enum class BuildEnv(private val mEnv: String) {
    TEST("test"), STAGING("staging"), PRE("pre"), PROD("prod-k8s");

    override fun toString(): String {
        return mEnv
    }


    companion object {
        @JvmStatic
        fun currentEnv(context: Context): BuildEnv {
            var testEnv = NodePreferences.getInstance(context).testEnv!!
            if (testEnv.isNotEmpty()) {
                return parseEnv(testEnv)
            }
            return parseEnv(PROD.toString())
        }

        @JvmStatic
        fun parseEnv(env: String): BuildEnv {
            var mEnv: BuildEnv? = null
            for (e: BuildEnv in BuildEnv.values()) {
                // Matching uses the string passed to the constructor, so "prod-k8s" gives PROD,
                // while "PROD" or "prod" matches nothing and throws below.
                if (e.toString() == env) {
                    mEnv = e
                    break
                }
            }
            if (mEnv == null) {
                throw IllegalArgumentException("BuildEnv argument exception")
            }
            return mEnv
        }
    }
}
