/*
 * Copies field values from one object onto another by reflection and returns the same target
 * object, changed in place.
 */
@file:JvmName("BeanUtils")

package com.belvovia.common.utils

//将sourceBean中非空的字段值复制到targetBean对象中
fun combineSydwCore(sourceBean: Any, targetBean: Any): Any? {
    val sourceClass = sourceBean.javaClass
    val coreInstanceClass = targetBean.javaClass
    val sourceFields = sourceClass.declaredFields
    val coreInstanceFields = coreInstanceClass.declaredFields
    // Fields are paired by index in each class's declaredFields array, not by name, up to the
    // shorter array: 5 source and 3 target fields copy indices 0 to 2 only.
    val array = minOf(sourceFields.size, coreInstanceFields.size)
    for (i in 0 until array) {
        val sourceField = sourceFields[i]
        val coreInstanceField = coreInstanceFields[i]
        sourceField.setAccessible(true)
        coreInstanceField.setAccessible(true)
        try {
            if (sourceField.get(sourceBean) != null) {
                coreInstanceField.set(targetBean, sourceField.get(sourceBean))
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
    return targetBean
}
