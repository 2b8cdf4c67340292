/*
 * Sorts ProductBean ascending by order; compareValues places null orders first.
 */
package com.ai.guard.taltelor.fragment

import com.ai.addx.model.ProductBean

internal class NormalItemOrderComparator : Comparator<ProductBean> {
    override fun compare(o1: ProductBean, o2: ProductBean): Int {
        return compareValues(o1.order, o2.order)
    }
}
