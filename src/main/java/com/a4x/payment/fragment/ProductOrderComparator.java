/*
 * Orders ProductBean items by ascending getOrder() through Kotlin's compareValues, and any other
 * element type fails the cast.
 */
package com.a4x.payment.fragment;

import com.ai.addx.model.ProductBean;

import java.util.Comparator;

public final class ProductOrderComparator<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ProductBean) obj).getOrder(), ((ProductBean) obj2).getOrder());
    }
}
