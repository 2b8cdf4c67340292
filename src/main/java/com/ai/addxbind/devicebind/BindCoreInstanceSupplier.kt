/*
 * Acts as a factory function that returns a new BindCore on every invocation.
 */
package com.ai.addxbind.devicebind

/**
 * 获取BindCore实例的内部类
 */
internal object BindCoreInstanceSupplier : () -> BindCore {
    override fun invoke(): BindCore = BindCore()
}
