/*
 * Lazily created singleton, bound to the BaseSdk context, that holds A/B test attributes and
 * features. Two separate attribute stores exist side by side. saveAllAttribute and getAllAttribute
 * keep a map in memory only. saveAttributes and getAttributes store a map in the "ab_test"
 * preferences as a fastjson string and read it back. Features live only in memory, so they stay
 * empty until saveFeatures runs in the current process.
 */
package com.a4x.abtest_growthbook

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.ai.addxbase.BaseSdk
import com.alibaba.fastjson.JSON
import com.sdk.growthbook.model.GBFeature

class ABTestSharePreferencesManager private constructor(context:Context) {

    companion object {
        val sInstance: ABTestSharePreferencesManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ABTestSharePreferencesManager(context = BaseSdk.getInstance().getmContext()) }
    }
    private val preferences: SharedPreferences = context.getSharedPreferences(
        "ab_test",
        0
    )
    private var attributes:HashMap<String, Any> = hashMapOf()
    private var features:Map<String, GBFeature> = hashMapOf()

    fun getAllAttribute(): HashMap<String, Any> {
        return attributes
    }
    fun getAttributes():HashMap<String, Any>{
        val attributes = preferences.getString("attributes_storage_key","")
        // A missing key or a stored empty string returns a new empty map without parsing.
        if (TextUtils.isEmpty(attributes)){
            return hashMapOf()
        }
        return HashMap<String, Any>(JSON.parseObject(attributes).toMap())
    }

    fun getFeatures():Map<String, GBFeature>{
        return features
    }
    fun saveAllAttribute(attributes:HashMap<String, Any>){
        // This keeps the caller's map object itself, so later changes to it show through
        // getAllAttribute.
        this.attributes = attributes
    }
    fun saveAttributes(attributes:HashMap<String, Any>){
        preferences.edit().putString("attributes_storage_key",JSON.toJSONString(attributes)).apply()
    }
    fun saveFeatures(features:Map<String, GBFeature>){
        this.features = features
    }
}
