/*
 * Pairs the engagement slot names for the home banner and the home popup.
 */
package com.ai.guard.taltelor.modules

internal data class HomePromoEngagementSlots(val banner: String, val popup: String)
