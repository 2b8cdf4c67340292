package com.ai.addxbind.devicebind

/** A step the bind flow runs later and whose value it uses (BindCore's retry and completion hooks). */
typealias ValueSupplier<T> = () -> T
