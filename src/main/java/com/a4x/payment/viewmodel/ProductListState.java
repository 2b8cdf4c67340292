/*
 * Holds a base product list and a comparison list, set and read through plain accessors; both stay
 * null until set.
 */
package com.a4x.payment.viewmodel;

import com.a4x.ixlevan.model.response.ProductList;

import java.util.List;

public final class ProductListState {
    /**
     * Setters store the list reference they are given, without copying it.
     */
    private List<ProductList> baseProducts;
    private List<ProductList> compareProducts;

    public final List<ProductList> getBaseProducts() {
        return this.baseProducts;
    }

    public final List<ProductList> getCompairProducts() {
        return this.compareProducts;
    }

    public final void setBaseProducts(List<ProductList> list) {
        this.baseProducts = list;
    }

    public final void setCompairProducts(List<ProductList> list) {
        this.compareProducts = list;
    }
}
