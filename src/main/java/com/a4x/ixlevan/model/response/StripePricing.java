/*
 * Serializable price record for one product. It holds a numeric price and its id, currency code
 * and symbol, formatted display strings, and optional discount data as either an amount or a
 * percentage with a duration. Every field is boxed or a String, so any of them can be null.
 */
package com.a4x.ixlevan.model.response;

import java.io.Serializable;

public final class StripePricing implements Serializable {
    /**
     * amountOff and percentOff are separate nullable Doubles, and this class does not enforce that
     * only one of them is set.
     */
    private Double amountOff;
    private String currency;
    private String currencySymbol;
    /**
     * discountDuration and discountDurationUnit are stored separately and have to be read together
     * to describe one discount period.
     */
    private Integer discountDuration;
    private String discountDurationUnit;
    /**
     * displayPrice and originalDisplayPrice are Strings stored as given. Nothing here derives them
     * from price or percentOff, so they can disagree with the numbers.
     */
    private String displayPrice;
    private String originalDisplayPrice;
    private Double percentOff;
    /**
     * price is a Double, so it can be null, and as binary floating point it may not hold decimal
     * amounts exactly.
     */
    private Double price;
    private String priceId;

    public final Double getAmountOff() {
        return this.amountOff;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final Integer getDiscountDuration() {
        return this.discountDuration;
    }

    public final String getDiscountDurationUnit() {
        return this.discountDurationUnit;
    }

    public final String getDisplayPrice() {
        return this.displayPrice;
    }

    public final String getOriginalDisplayPrice() {
        return this.originalDisplayPrice;
    }

    public final Double getPercentOff() {
        return this.percentOff;
    }

    public final Double getPrice() {
        return this.price;
    }

    public final String getPriceId() {
        return this.priceId;
    }

    public final void setAmountOff(Double amountOff) {
        this.amountOff = amountOff;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public final void setDiscountDuration(Integer discountDuration) {
        this.discountDuration = discountDuration;
    }

    public final void setDiscountDurationUnit(String discountDurationUnit) {
        this.discountDurationUnit = discountDurationUnit;
    }

    public final void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public final void setOriginalDisplayPrice(String originalDisplayPrice) {
        this.originalDisplayPrice = originalDisplayPrice;
    }

    public final void setPercentOff(Double percentOff) {
        this.percentOff = percentOff;
    }

    public final void setPrice(Double price) {
        this.price = price;
    }

    public final void setPriceId(String priceId) {
        this.priceId = priceId;
    }
}
