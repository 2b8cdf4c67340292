/*
 * A plain holder. Each getter returns the stored list itself, not a copy, so changes made through
 * a returned list show in this object.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The products of one tier group, split by billing cycle. Lists stay null until set.
 */
public final class TierV2List implements Serializable {
    private List<ProductList> monthlyProductList;
    private List<ProductList> yearlyProductList;

    public final List<ProductList> getMonthlyProductList() {
        return this.monthlyProductList;
    }

    /**
     * The setters keep the caller's list rather than a copy, so later changes to it show here too.
     */
    public final void setMonthlyProductList(List<ProductList> monthlyProductList) {
        this.monthlyProductList = monthlyProductList;
    }

    public final List<ProductList> getYearlyProductList() {
        return this.yearlyProductList;
    }

    public final void setYearlyProductList(List<ProductList> yearlyProductList) {
        this.yearlyProductList = yearlyProductList;
    }
}
