/*
 * Sorts ProductBean objects by getOrder() ascending; equal orders compare as 0, so a stable sort
 * keeps their relative order.
 */
package com.a4x.payment.fragment;

import com.ai.addx.model.ProductBean;

import java.util.Comparator;

public final class ProductOrderComparatorAlt<T> implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ProductBean) obj).getOrder(), ((ProductBean) obj2).getOrder());
    }
}
